package com.sap.cds.services.handler.annotations;

import com.sap.cds.services.Service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for event handler methods which will be executed after the core event is handled by
 * the CAP Java components, e.g., after the service-independent CRUD handlers etc.
 *
 * <p>
 * Method annotated with {@code @After} must have the following method signature:
 *
 * <pre>
 * <code>
 * {@literal @}After(event = ...)
 * void beforeUser(&lt;EventContext ctx&gt;) {
 *
 * }
 * </code>
 * </pre>
 *
 * See {@link Before} for available filter options.
 *
 * @see Before
 * @see On
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface After {
  /**
   * Filters behave as on Before: an empty array matches anything, and all given filters must
   * match.
   */
  String[] event() default {};

  String[] entity() default {};

  String[] service() default {};

  /**
   * Selects services by their Java type instead of by name.
   */
  Class<? extends Service>[] serviceType() default {};
}
