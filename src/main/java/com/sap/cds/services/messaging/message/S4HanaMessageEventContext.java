package com.sap.cds.services.messaging.message;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/**
 * Event context for the {@link com.sap.cds.services.EventName event}
 * <code>*</code>.
 */
@EventName("*")
public interface S4HanaMessageEventContext extends EventContext {

  /**
   * Creates a <code>S4HanaMessageEventContext</code>.
   *
   * @param entity the entity name
   * @param eventName the event name
   * @return an instance of <code>S4HanaMessageEventContext</code>
   */
  static S4HanaMessageEventContext create(String entity, String eventName) {
		// The parameter order is (entity, eventName), the reverse of EventContext.create, which
		// takes the event name first. Swapping the arguments at a call site would compile
		// silently. Because the annotation names the event "*", the name must come from the
		// caller.
		return EventContext.create(eventName, entity).as(S4HanaMessageEventContext.class);
	}

  /**
   * Gets the eventTime.
   *
   * @return eventTime
   */
  Long getEventTime();

  /**
   * Sets the eventTime.
   *
   * @param eventTime eventTime
   */
  void setEventTime(long eventTime);

  /**
   * Gets the cloudEventsVersion.
   *
   * @return cloudEventsVersion
   */
  String getCloudEventsVersion();

  /**
   * Sets the cloudEventsVersion.
   *
   * @param cloudEventsVersion cloudEventsVersion
   */
  void setCloudEventsVersion(String cloudEventsVersion);

  /**
   * Gets the schemaURL.
   *
   * @return schemaURL
   */
  String getSchemaURL();

  /**
   * Sets the schemaURL.
   *
   * @param schemaURL schemaURL
   */
  void setSchemaURL(String schemaURL);

  /**
   * Gets the contentType.
   *
   * @return contentType
   */
  String getContentType();

  /**
   * Sets the contentType.
   *
   * @param contentType contentType
   */
  void setContentType(String contentType);

  /**
   * Gets the source.
   *
   * @return source
   */
  String getSource();

  /**
   * Sets the source.
   *
   * @param source source
   */
  void setSource(String source);

  /**
   * Gets the eventType.
   *
   * @return eventType
   */
  String getEventType();

  /**
   * Sets the eventType.
   *
   * @param eventType eventType
   */
  void setEventType(String eventType);

  /**
   * Gets the eventID.
   *
   * @return eventID
   */
  String getEventID();

  /**
   * Sets the eventID.
   *
   * @param eventID eventID
   */
  void setEventID(String eventID);

  /**
   * Gets the data.
   *
   * @return data
   */
  Map<String, Object> getData();

  /**
   * Sets the data.
   *
   * @param data data
   */
  void setData(Map<String, Object> data);
}
