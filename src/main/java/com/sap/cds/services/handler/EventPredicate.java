/*
 * Decides whether a handler matches an event name and entity.
 */
package com.sap.cds.services.handler;

@FunctionalInterface
public interface EventPredicate {

	/**
	 * Matches every pair of event and entity.
	 */
	EventPredicate ALL = (e, o) -> true;

	boolean test(String event, String entity);
}
