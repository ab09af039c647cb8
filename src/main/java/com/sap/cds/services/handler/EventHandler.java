package com.sap.cds.services.handler;

/**
 * Marker interface that should not be directly implemented by users.
 */
public interface EventHandler {}
