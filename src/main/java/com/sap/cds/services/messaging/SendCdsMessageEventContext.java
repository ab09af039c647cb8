package com.sap.cds.services.messaging;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/**
 * &quot;plain&quot; CDS Message to be sent.&nbsp;The payload (map) is enriched according to
 * https://cloudevents.io
 */
@EventName("SEND_CDS")
public interface SendCdsMessageEventContext extends EventContext {

  /* (non Javadoc) create a context for sending a CDS-like message */
  static SendCdsMessageEventContext create() {
    // The "SEND_CDS" string is repeated here rather than read from the @EventName annotation, so
    // both must be changed together. The generic context is created first and then viewed through
    // this interface with as().
    return EventContext.create("SEND_CDS", null).as(SendCdsMessageEventContext.class);
  }

  /**
   * Get the message data as struct
   *
   * @return the message data
   */
  Map<String, Object> getData();

  /**
   * Set the message data struct
   *
   * @param data the message data
   */
  void setData(Map<String, Object> data);

  /**
   * Accessing the CloudEvent "type" aka CDS Service name
   *
   * @return the service name
   */
  String getServiceName();

  /**
   * Setting the CloudEvent "type" aka CDS Service name
   *
   * @param serviceName the service name
   */
  void setServiceName(String serviceName);

  /**
   * Accessing the CDS entity name - if applicable
   *
   * @return the entity name
   */
  String getEntityName();

  /**
   * Setting the CDS entity name
   *
   * @param entityName the entity name
   */
  void setEntityName(String entityName);

  /**
   * Accessing the CloudEvent "subject" aka CDS Event name
   *
   * @return the event name
   */
  String getEventName();

  /**
   * Setting the CloudEvent "subject" aka CDS Event name
   *
   * @param eventName the event name
   */
  void setEventName(String eventName);
}
