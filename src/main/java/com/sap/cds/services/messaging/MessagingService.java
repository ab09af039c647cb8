package com.sap.cds.services.messaging;

import com.sap.cds.services.Service;

import java.util.Map;

/**
 * Represents a messaging service that can be used to receive messages from or send messages to.
 */
public interface MessagingService extends Service {

  /** Name of the empty composite messaging service. */
  public static final String COMPOSITE_NAME = "MessagingService$Composite";

  /**
   * An error occurred during the asynchronous processing of a message or the send operation of a
   * message.
   *
   * <ul>
   *   <li>{@link Service#ON} event handler to emit the messages
   * </ul>
   *
   * @see MessagingErrorEventContext
   */
  public static final String EVENT_MESSAGING_ERROR = "MESSAGING_ERROR";

  /**
   * Emit a notification to the corresponding channel with the given name using the provided data.
   *
   * @param event
   * @param data
   */
  void emit(String event, String data);

  /**
   * Emit a notification to the corresponding channel with the given name using the provided data.
   *
   * @param event
   * @param data
   */
  void emit(String event, Map<String, Object> data);

  /**
   * Emit a notification to the corresponding channel with the given name using the provided data
   * and additional headers.
   *
   * @param event
   * @param data
   * @param headers
   */
  void emit(String event, Map<String, Object> data, Map<String, Object> headers);
}
