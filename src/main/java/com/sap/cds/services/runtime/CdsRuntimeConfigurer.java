package com.sap.cds.services.runtime;

/** Configures the {@link CdsRuntime} while the application starts. */
public interface CdsRuntimeConfigurer {}
