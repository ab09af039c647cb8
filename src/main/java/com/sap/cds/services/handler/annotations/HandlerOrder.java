package com.sap.cds.services.handler.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for event handler methods to explicitly specify the order in which the event handler
 * will be called. The order typically only matters relative to other
 * {@link EventHandler event handlers} registered for the event. All
 * {@link CoreEventHandler core event handlers} are annotated with the
 * <code>@{@link HandlerOrder}</code> annotation. Thus, the annotation can be used to control if a
 * generic {@link CoreEventHandler event handler} should be executed before or after the default
 * {@link CoreEventHandler event handler}
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HandlerOrder {

	/**
	 * Represents an early phase which is helpful for code executed before
	 * {@link CoreEventHandler core event handling}.
	 */
	public static final int EARLY = -10000;

	/**
	 * The default order value for {@link EventHandler event handlers} that do not have the
	 * <code>@{@link HandlerOrder}</code> annotation.
	 */
	public static final int DEFAULT = 0;

	/**
	 * Represents a late phase which is helpful for code executed after
	 * {@link CoreEventHandler core event handling}.
	 */
	public static final int LATE = 10000;

	/**
	 * Represents a phase before the {@link CoreEventHandler core event handlers} are executed.
	 */
	public static final int BEFORE = -100;

	/**
	 * Represents a phase after the {@link CoreEventHandler core event handlers} are executed.
	 */
	public static final int AFTER = 100;

	/**
	 * The order of the {@link EventHandler event handler}. Event handlers with smaller values must be executed
	 * before event handlers with larger values. Event handlers with the same order value are
	 * executed in no defined order.
	 */
	int value();
}
