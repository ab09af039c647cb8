package com.sap.cds.services.messaging.message;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/**
 * Context for the {@link com.sap.cds.services.EventName event}
 * <code>JSON_RECEIVED</code>.
 */
@EventName(JsonMessageEventContext.EVENT_JSON_RECEIVED)
public interface JsonMessageEventContext extends EventContext {

  public static final String EVENT_JSON_RECEIVED = "JSON_RECEIVED";

  /**
   * Creates a <code>JsonMessageEventContext</code>.
   *
   * @return an instance of <code>JsonMessageEventContext</code>
   */
  static JsonMessageEventContext create() {
    // Creates the generic context under EVENT_JSON_RECEIVED and views it through this interface.
    return EventContext.create(EVENT_JSON_RECEIVED, null).as(JsonMessageEventContext.class);
  }

  /**
   * Gets the message content as struct.
   *
   * @return the message data
   */
  Map<String, Object> getData();

  /**
   * Sets the message content as struct.
   *
   * @param data the message data
   */
  void setData(Map<String, Object> data);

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
