/*
 * Read access to runtime configuration: CDS properties, single typed properties with a fallback
 * default, service bindings as a stream, and application info.
 */
package com.sap.cds.services.environment;

import com.sap.cloud.environment.servicebinding.api.ServiceBinding;

import java.util.stream.Stream;

public interface CdsEnvironment {

	CdsProperties getCdsProperties();
	<T> T getProperty(String property, Class<T> type, T defaultValue);

	Stream<ServiceBinding> getServiceBindings();

  /**
   * Yields the application info
   * @return the application info
   */
  ApplicationInfo getApplicationInfo();

}
