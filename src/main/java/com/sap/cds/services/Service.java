package com.sap.cds.services;

import com.sap.cds.services.handler.EventPredicate;
import com.sap.cds.services.handler.Handler;

/**
 * A service, which processes the event contexts emitted on it with the event handlers registered
 * for the before, on and after phase.
 */
public interface Service {

  /**
   * Emits the event context on this service, running the handlers whose predicate accepts it.
   *
   * @param context the event context
   */
  void emit(EventContext context);

  /**
   * Registers a handler for the before phase.
   *
   * @param predicate the events and entities handled
   * @param handler the handler
   */
  void before(EventPredicate predicate, Handler handler);

  /**
   * Registers a handler for the on phase.
   *
   * @param predicate the events and entities handled
   * @param handler the handler
   */
  void on(EventPredicate predicate, Handler handler);

  /**
   * Registers a handler for the after phase.
   *
   * @param predicate the events and entities handled
   * @param handler the handler
   */
  void after(EventPredicate predicate, Handler handler);
}
