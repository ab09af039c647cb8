package com.sap.cds.services.messaging;

import com.sap.cds.ql.CdsName;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.time.Instant;
import java.util.Map;

/**
 * Event context interface for events used to produce messages in the CloudEvents messaging format.
 * The context of this EventContext contains the event name of the targeted messaging queue (its
 * subject), and data is attached by setting the respective properties:
 *
 * <ul>
 *   <li>id
 *   <li>type
 *   <li>source
 *   <li>specversion
 * </ul>
 */
@EventName("*")
public interface CloudEventMessageEventContext extends EventContext {

  /**
   * Creates a {@link CloudEventMessageEventContext}.
   *
   * @param event the event name
   * @return the created {@link CloudEventMessageEventContext}.
   */
  static CloudEventMessageEventContext create(String event) {
    // The event name is passed through unchanged, which is why the type is declared with the
    // wildcard event name "*". The generic context is then accessed through this typed interface.
    // The attributes specversion, datacontenttype and dataschema are stored under lowercase keys
    // through CdsName, matching the CloudEvents attribute names. Renaming those accessors must
    // keep the annotations, or the keys would follow the camel-case method names.
    return EventContext.create(event, null).as(CloudEventMessageEventContext.class);
  }

  /**
   * Get the attached id.
   *
   * @return attached id
   */
  String getId();

  /**
   * Set the id.
   *
   * @param id the id
   */
  void setId(String id);

  /**
   * Get the attached specversion.
   *
   * @return attached specversion
   */
  @CdsName("specversion")
  String getSpecVersion();

  /**
   * Set the specversion.
   *
   * @param specVersion the specversion
   */
  @CdsName("specversion")
  void setSpecVersion(String specVersion);

  /**
   * Get the set source.
   *
   * @return the source
   */
  String getSource();

  /**
   * Set the source.
   *
   * @param source
   */
  void setSource(String source);

  /**
   * Get the type.
   *
   * @return the type
   */
  String getType();

  /**
   * Set the type.
   *
   * @param type the type
   */
  void setType(String type);

  /**
   * Get the subject.
   *
   * @return the subject
   */
  String getSubject();

  /**
   * Set the subject.
   *
   * @param subject
   */
  void setSubject(String subject);

  /**
   * Get the set data content type.
   *
   * @return the data content type
   */
  @CdsName("datacontenttype")
  String getDataContentType();

  /**
   * Set the data content type.
   *
   * @param dataContentType
   */
  @CdsName("datacontenttype")
  void setDataContentType(String dataContentType);

  /**
   * Get the set data schema.
   *
   * @return the data schema
   */
  @CdsName("dataschema")
  String getDataSchema();

  /**
   * Set the data schema.
   *
   * @param dataSchema
   */
  @CdsName("dataschema")
  void setDataSchema(String dataSchema);

  /**
   * Get the set time.
   *
   * @return the time
   */
  Instant getTime();

  /**
   * Set the time.
   *
   * @param time
   */
  void setTime(Instant time);

  /**
   * Get the data.
   *
   * @return the data
   */
  Map<String, Object> getData();

  /**
   * Set the data.
   *
   * @param data
   */
  void setData(Map<String, Object> data);
}
