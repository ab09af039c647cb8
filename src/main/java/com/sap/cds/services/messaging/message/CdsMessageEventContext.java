package com.sap.cds.services.messaging.message;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.time.Instant;
import java.util.Map;

/**
 * Event context for the {@link com.sap.cds.services.EventName event} <code>*</code>.
 *
 * <p>This type represents the messages received from an external system on topics the application
 * subscribed to.
 */
@EventName("*")
public interface CdsMessageEventContext extends EventContext {

  /**
   * Creates a <code>CdsMessageEventContext</code>.
   *
   * @param messageEventName the event name
   * @return an instance of <code>CdsMessageEventContext</code>
   */
  static CdsMessageEventContext create(String messageEventName) {
    // The annotation names the event "*", so there is no fixed name to use here. The caller
    // supplies the name of the received message, and the generic context is then viewed through
    // this interface.
    return EventContext.create(messageEventName, null).as(CdsMessageEventContext.class);
  }

  /**
   * Gets the message data.
   *
   * @return the message data
   */
  Map<String, Object> getData();

  /**
   * Sets the message data.
   *
   * @param data the message data
   */
  void setData(Map<String, Object> data);

  /**
   * Gets the CloudEvents 'specversion' spec attribute value
   *
   * @return the CloudEvents spec version
   */
  String getSpecVersion();

  /**
   * sets the CloudEvents 'specversion' spec attribute value
   *
   * @param specVersion the CloudEvents spec version
   */
  void setSpecVersion(String specVersion);

  /**
   * Gets the CloudEvents 'type' spec attribute value
   *
   * @return the CloudEvents type
   */
  String getType();

  /**
   * sets the CloudEvents 'type' spec attribute value
   *
   * @param type the CloudEvents type
   */
  void setType(String type);

  /**
   * Gets the CloudEvents 'source' spec attribute value
   *
   * @return the CloudEvents source
   */
  String getSource();

  /**
   * sets the CloudEvents 'source' spec attribute value
   *
   * @param source the CloudEvents source
   */
  void setSource(String source);

  /**
   * The remaining CloudEvents attributes follow the same get/set pairing as the documented ones
   * above.
   */
  String getSubject();

  void setSubject(String subject);

  String getId();

  void setId(String id);

  String getDataContentType();

  void setDataContentType(String dataContentType);

  String getDataSchema();

  void setDataSchema(String dataSchema);

  String getSapPassport();

  void setSapPassport(String sapPassport);

  /**
   * Time is held as an Instant here, unlike the Long eventTime of S4HanaMessageEventContext.
   */
  Instant getTime();

  void setTime(Instant time);
}
