package com.sap.cds.services;

/** The services of a runtime. */
public interface ServiceCatalog {

  /**
   * @param name the service name
   * @return the service of that name, or <code>null</code>
   */
  Service getService(String name);
}
