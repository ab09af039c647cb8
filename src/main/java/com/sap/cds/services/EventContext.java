package com.sap.cds.services;

/**
 * The context of an event, handed to the event handlers of a {@link Service}. Typed event contexts
 * extend this interface and are views of the same context, obtained with {@link #as(Class)}.
 */
public interface EventContext {

  /**
   * Creates an {@link EventContext} through {@link EventContextFactory#INSTANCE}.
   *
   * @param event the event name
   * @param entity the entity name
   * @return the event context
   */
  static EventContext create(String event, String entity) {
    return EventContextFactory.INSTANCE.create(event, entity);
  }

  /**
   * Creates an event context of the given type, for the event named by its {@link EventName}.
   *
   * @param type the event context type
   * @param entity the entity name
   * @return the event context, viewed as the given type
   */
  static <T extends EventContext> T create(Class<T> type, String entity) {
    String event = type.getAnnotation(EventName.class).value();
    return create(event, entity).as(type);
  }

  /**
   * @param type the event context type
   * @return this event context, viewed as the given type
   */
  <T extends EventContext> T as(Class<T> type);

  /**
   * @return the service the event context was emitted on, typed contexts narrow it
   */
  Service getService();

  /**
   * Stores a value under the given key of the event context.
   *
   * @param key the key
   * @param value the value
   */
  void put(String key, Object value);
}
