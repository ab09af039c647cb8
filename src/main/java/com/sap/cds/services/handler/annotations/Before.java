package com.sap.cds.services.handler.annotations;

import com.sap.cds.services.Service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for event handler methods which will be executed before the core event is handled by
 * the CAP Java components, e.g., before the service-independent CRUD handlers etc.
 *
 * <p>
 * Method annotated with {@code @Before} must have the following method signature:
 *
 * <pre>
 * <code>
 * {@literal @}Before(event = ...)
 * void beforeUser(&lt;EventContext ctx&gt;) {
 *
 * }
 * </code>
 * </pre>
 *
 * This annotation allows filtering the events based on their name, affected entities or the service
 * they originate from. All attributes are optional. The absence of an attribute indicates a wildcard
 * match. If multiple filters are used, all must match.
 *
 * @see On
 * @see After
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Before {

  /**
   * The names of event to listen to, e.g. {@code @Before(event = CdsService.EVENT_READ)}. Use "*"
   * as wildcard for all events.
   *
   * @see ParticipationInfo#getEventName()
   */
  String[] event() default {};

  /**
   * The name of the entities to listen to, e.g. {@code @Before(entity = "Books")}. Use "*" as
   * wildcard for all entities
   *
   * @see ParticipationInfo#getEntityName()
   */
  String[] entity() default {};

  /**
   * The service name of the service to listen to, e.g. {@code @Before(service =
   * CatalogService_.CDS_NAME)}. Use "*" as wildcard for all services.
   *
   * @see ParticipationInfo#getServiceName()
   */
  String[] service() default {};

  /**
   * The service type of the service to listen to, e.g. {@code @Before(serviceType =
   * CatalogService.class)}.
   *
   * @see ParticipationInfo#getServiceName()
   */
  Class<? extends Service>[] serviceType() default {};

}
