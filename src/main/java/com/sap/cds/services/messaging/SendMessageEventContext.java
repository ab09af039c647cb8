package com.sap.cds.services.messaging;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

/**
 * Context for the {@link com.sap.cds.services.EventName event}
 * <code>SEND</code>.
 */
@EventName("SEND")
public interface SendMessageEventContext extends EventContext {

  /**
   * Creates a <code>SendMessageEventContext</code>.
   *
   * @return an instance of <code>SendMessageEventContext</code>
   */
  static SendMessageEventContext create() {
    // Keep "SEND" equal to the @EventName value above; the literal is duplicated, not shared. The
    // generic context is viewed through this interface with as().
    return EventContext.create("SEND", null).as(SendMessageEventContext.class);
  }

  /**
   * Gets the message content as json string.
   *
   * @return the message data
   */
  String getMessage();

  /**
   * Sets the message content as json string.
   *
   * @param message the message data
   */
  void setMessage(String message);

  /**
   * Gets the messaging topic to send the message to.
   *
   * @return the messaging topic
   */
  String getTopic();

  /**
   * Sets the messaging topic to send the message to.
   *
   * @param topic the messaging topic
   */
  void setTopic(String topic);
}
