package com.sap.cds.services.persistence;

import com.sap.cds.services.cds.CdsService;

/**
 * The persistence service is used to execute CQN queries directly against the underlying
 * persistence of a CAP service.
 */
public interface PersistenceService extends CdsService {

  /**
   * The default persistence.
   */
  String DEFAULT_NAME = "PersistenceService$Default";

}
