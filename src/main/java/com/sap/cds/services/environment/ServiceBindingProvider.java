/*
 * Supplies service bindings as a stream to the runtime; the provider extends CdsProvider typed on
 * its own interface.
 */
package com.sap.cds.services.environment;

import com.sap.cds.services.runtime.CdsProvider;
import com.sap.cloud.environment.servicebinding.api.ServiceBinding;

import java.util.stream.Stream;

public interface ServiceBindingProvider extends CdsProvider<ServiceBindingProvider> {
  /**
   * @return the service bindings, not null
   */
  Stream<ServiceBinding> get();
}
