package com.sap.cds.services.handler.annotations;

import com.sap.cds.services.Service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for event handler methods which will be executed as default handlers of the core
 * event, e.g., as default service-specific CRUD handlers etc.
 *
 * <p>
 * Method annotated with {@code @On} must have the following method signature:
 *
 * <pre>
 * <code>
 * {@literal @}On(event = ...)
 * void beforeUser(&lt;EventContext ctx&gt;) {
 *
 * }
 * </code>
 * </pre>
 *
 * See {@link Before} for available filter options.
 *
 * @see Before
 * @see After
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface On {
  /**
   * Filters behave as on Before: an empty array matches anything, and all given filters must
   * match.
   */
  String[] event() default {};

  String[] entity() default {};

  String[] service() default {};

  /**
   * Selects services by Java type instead of by service name.
   */
  Class<? extends Service>[] serviceType() default {};
}
