package com.sap.cds.services.runtime;

/** The runtime built by the {@link CdsRuntimeBuilder}. */
public interface CdsRuntime {}
