package com.sap.cds.services.persistence;

import com.sap.cds.services.cds.CqnService;

/**
 * The persistence service is used to execute CQN queries directly against the underlying
 * persistence of a CAP service.
 */
public interface PersistenceService extends CqnService {

  /**
   * The default persistence.
   */
  String DEFAULT_NAME = "PersistenceService$Default";

}
