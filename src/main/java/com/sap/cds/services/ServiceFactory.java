package com.sap.cds.services;

import com.sap.cds.Cds4jServiceLoader;

/** Factory for creating the correct service based on the given service name. */
public interface ServiceFactory {

  /**
   * Loaded once by Cds4jServiceLoader when this interface is initialized and shared by all
   * callers.
   */
  ServiceFactory INSTANCE = Cds4jServiceLoader.load(ServiceFactory.class);

  public Service create(String name);

  public Service create(String name, Service delegate);
}
