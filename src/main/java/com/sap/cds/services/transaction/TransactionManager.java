package com.sap.cds.services.transaction;

/** Manages the transactions of a data source. */
public interface TransactionManager {}
