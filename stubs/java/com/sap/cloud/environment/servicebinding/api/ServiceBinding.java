package com.sap.cloud.environment.servicebinding.api;

/** Stand-in for the service-binding library's binding; nothing here calls a member of it. */
public interface ServiceBinding {}
