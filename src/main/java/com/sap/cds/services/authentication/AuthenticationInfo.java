package com.sap.cds.services.authentication;

/** The authentication information of a request. */
public interface AuthenticationInfo {}
