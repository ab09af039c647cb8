package com.sap.cds.services.handler.annotations;

import com.sap.cds.services.Service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation specifying the name of the service for a specific service definition.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceName {

	/**
	 * Required; the service names this definition applies to.
	 */
	String[] value();

	/**
	 * Optional service types; empty when not given.
	 */
	Class<? extends Service>[] type() default {};

}
