package com.sap.cds.services.mt;

import com.sap.cds.services.Service;

/** Represents the multitenancy-related service providing the tenants. */
public interface TenantProviderService extends Service {

  /**
   * Read all tenants.
   *
   * @see ReadTenantsEventContext
   */
  String EVENT_READ_TENANTS = "READ_TENANTS";

  /**
   * Read the provider tenant.
   *
   * @see ReadProviderTenantEventContext
   */
  String EVENT_READ_PROVIDER_TENANT = "READ_PROVIDER_TENANT";
}
