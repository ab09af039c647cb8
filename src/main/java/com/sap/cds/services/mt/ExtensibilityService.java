package com.sap.cds.services.mt;

import com.sap.cds.services.Service;

/**
 * Represents the multitenancy-related extensibility service interface.
 */
public interface ExtensibilityService extends Service {

  /** Name of the default Extensibility service implementation. */
  public static final String DEFAULT_NAME = "ExtensibilityService$Default";

  /**
   * Emitted to reload a model
   *
   * <ul>
   *   <li>{@link Service#ON} All handlers must implement this event
   * </ul>
   *
   * @see ModelChangedEventContext
   */
  public static final String EVENT_MODEL_CHANGED = "MODEL_CHANGED";

}
