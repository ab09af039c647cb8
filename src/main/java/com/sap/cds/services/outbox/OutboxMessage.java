package com.sap.cds.services.outbox;

import com.sap.cds.CdsData;
import com.sap.cds.Struct;

import java.util.Map;

/**
 * Description of an outbox message. An outbox message contains all information needed to create and
 * persist an outbox message and to process it later: <br>
 * - The event <br>
 * - The parameters the event handling methods of the custom handlers will receive as input payload <br>
 * - Useful metadata about the context in which the message was created: tenant, user, locale,... <br>
 */
public interface OutboxMessage extends CdsData {

  /**
   * The name of an event for Outbox messages, e.g. "CREATE", "BookOrderd", ...
   */
  String EVENT = "event";

  /**
   * The map of parameters an event handling method will receive upon processing the event, e.g.
   * key / values for a CDS entity.
   * 
   * @see #getParams
   * @see #setParams
   */
  String PARAMS = "params";

  /**
   * Creates a new <code>OutboxMessage</code> object.
   *
   * @return A new <code>OutboxMessage</code> object.
   */
  static OutboxMessage create() {
    // Every call returns a new message with no fields set, so getParams() and
    // getStoredRequestContext() read as null until assigned. A message without parameters
    // therefore carries null params, not an empty map.
    return Struct.create(OutboxMessage.class);
  }

  /**
   * Returns the name of an event for Outbox messages, e.g. "CREATE", "BookOrderd", ...
   *
   * @return The name of an event for Outbox messages, e.g. "CREATE", "BookOrderd", ...
   */
  String getEvent();

  /**
   * Sets the name of an event for Outbox messages, e.g. "CREATE", "BookOrderd", ...
   *
   *
   */
  void setEvent(String event);

  /**
   * Returns the optional CDS entity name.
   *
   * @return The optional CDS entity name.
   */
  String getEntity();

  /**
   * Sets the optional CDS entity name.
   *
   *
   */
  void setEntity(String entity);

  /**
   * Returns the optional map of parameter for processing the event. An event handling method will
   * receive the parameter map as input payload.
   *
   * @return The optional map of parameter for processing the event.
   */
  Map<String, Object> getParams();

  /**
   * Sets the optional map of parameter for processing the event. An event handling method will
   * receive the parameter map as input payload.
   *
   *
   */
  void setParams(Map<String, Object> params);

  /**
   * Returns the meta data of the context where the message was created.
   *
   * @return The meta data of the context.
   */
  StoredRequestContext getStoredRequestContext();

  /**
   * Sets the meta data of the context where the message was created.
   *
   *
   */
  void setStoredRequestContext(StoredRequestContext context);

}
