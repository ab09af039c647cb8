package com.sap.cds.services;

import com.sap.cds.Cds4jServiceLoader;

/** Factory for creating the correct event contexts. */
public interface EventContextFactory {

  /**
   * Loaded once by Cds4jServiceLoader when this interface is initialized; every caller shares it.
   */
  EventContextFactory INSTANCE = Cds4jServiceLoader.load(EventContextFactory.class);

  /**
   * Creates an {@link EventContext} depending on the event.
   *
   * @param event the event name
   * @param entity the entity name
   * @return an {@link EventContext}
   */
  EventContext create(String event, String entity);
}
