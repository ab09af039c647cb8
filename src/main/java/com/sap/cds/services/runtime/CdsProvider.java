package com.sap.cds.services.runtime;

/**
 * A pluggable provider of the runtime.
 *
 * @param <T> the provider type
 */
public interface CdsProvider<T> {}
