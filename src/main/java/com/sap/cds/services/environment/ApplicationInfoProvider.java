package com.sap.cds.services.environment;

import com.sap.cds.services.runtime.CdsProvider;

/**
 * Pluggable source of the application info; get must not return null.
 */
public interface ApplicationInfoProvider extends CdsProvider<ApplicationInfoProvider> {
  /**
   * @return the application info, not null
   */
  ApplicationInfo get();
}
