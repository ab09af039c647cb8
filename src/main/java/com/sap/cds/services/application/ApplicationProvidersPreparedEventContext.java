/*
 * Declares the typed event context for the APPLICATION_LIFECYCLE_PROVIDERS event, which holds a
 * CdsRuntimeConfigurer through a setter and getter pair. The create method builds it with
 * EventContext.create, and getService narrows the service type to ApplicationLifecycleService.
 */
package com.sap.cds.services.application;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;
import com.sap.cds.services.runtime.CdsRuntimeConfigurer;

/**
 * Event context for the {@link com.sap.cds.services.EventName event}
 * <code>APPLICATION_LIFECYCLE_PROVIDERS</code>.
 */
@EventName("APPLICATION_LIFECYCLE_PROVIDERS")
public interface ApplicationProvidersPreparedEventContext extends EventContext {

  /**
   * Creates an <code>ApplicationProvidersPreparedEventContext</code>.
   *
   * @return an instance of <code>ApplicationProvidersPreparedEventContext</code>
   */
  static ApplicationProvidersPreparedEventContext create() {
    // The entity argument is null because this lifecycle event is not tied to any entity.
    return EventContext.create(ApplicationProvidersPreparedEventContext.class, null);
  }

  @Override
  ApplicationLifecycleService getService();

  void setCdsRuntimeConfigurer(CdsRuntimeConfigurer configurer);

  CdsRuntimeConfigurer getCdsRuntimeConfigurer();
}
