package com.sap.cds.services.messaging.message;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

/**
 * Context for the {@link com.sap.cds.services.EventName event}
 * <code>STRING_RECEIVED</code>.
 */
@EventName(StringMessageEventContext.EVENT_STRING_RECEIVED)
public interface StringMessageEventContext extends EventContext {

  public static final String EVENT_STRING_RECEIVED = "STRING_RECEIVED";

  /**
   * Creates a <code>StringMessageEventContext</code>.
   *
   * @return an instance of <code>StringMessageEventContext</code>
   */
  static StringMessageEventContext create() {
		// Creates the generic context under EVENT_STRING_RECEIVED and views it through this
		// interface; the data stays a plain string.
		return EventContext.create(EVENT_STRING_RECEIVED, null).as(StringMessageEventContext.class);
	}

  /**
   * Gets the message content as string.
   *
   * @return the message data
   */
  String getData();

  /**
   * Sets the message content as string.
   *
   * @param data the message data
   */
  void setData(String data);

  /**
   * Sets the CloudEvent ID
   *
   * @param messageId the CloudEvent ID
   */
  void setMessageId(String messageId);

  /**
   * Gets the CloudEvent ID
   *
   * @return the CloudEvent ID
   */
  String getMessageId();
}
