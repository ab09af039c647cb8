package com.sap.cds.services.application;

import com.sap.cds.services.Service;

/** The service emitting the events of the application lifecycle. */
public interface ApplicationLifecycleService extends Service {}
