package com.sap.cds.services.application;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

/**
 * Event context for the {@link com.sap.cds.services.EventName event}
 * <code>APPLICATION_LIFECYCLE_STARTED</code>.
 */
@EventName("APPLICATION_LIFECYCLE_STARTED")
public interface ApplicationStartedEventContext extends EventContext {

  /**
   * Creates an <code>ApplicationStartedEventContext</code>.
   *
   * @return an instance of <code>ApplicationStartedEventContext</code>
   */
  static ApplicationStartedEventContext create() {
    // Built from the interface type, not from an event name string.
    return EventContext.create(ApplicationStartedEventContext.class, null);
  }

  /**
   * Narrowed return type, so handlers get the lifecycle service without a cast.
   */
  @Override
  ApplicationLifecycleService getService();
}
