package com.sap.cds.services.cds;

/** A service of the application that interprets and executes CDS queries. */
public interface ApplicationService extends CdsService {}
