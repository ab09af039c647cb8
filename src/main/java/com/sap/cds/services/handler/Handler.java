package com.sap.cds.services.handler;

import com.sap.cds.services.EventContext;

/**
 * Has a single method, so handlers can be given as lambdas or method references.
 */
@FunctionalInterface
public interface Handler {

  /**
   * Processes the {@link EventContext}.
   *
   * @param context the event context to process
   */
  void process(EventContext context);

}
