package com.sap.cds.services.request;

import com.sap.cds.Cds4jServiceLoader;

/** Factory for creating a modifiable parameter info for the given parameter info. */
public interface ParameterInfoFactory {

  /**
   * Loaded once by Cds4jServiceLoader; create() returns a modifiable version of the given info.
   */
  ParameterInfoFactory INSTANCE = Cds4jServiceLoader.load(ParameterInfoFactory.class);

  /**
   * Creates a modifiable parameter info for the given parameter info
   *
   * @param info the parameter info to create modifiable version from
   * @return a modifiable version of the given parameter info
   */
  ModifiableParameterInfo create(ParameterInfo info);
}
