/*
 * Answers the read-provider-tenant event on TenantService with the fixed tenant "provider";
 * HandlerDispatchTest reaches this class only by scanning its package.
 */
package com.sap.cds.services.handler.sample;

import com.sap.cds.services.handler.annotations.On;
import com.sap.cds.services.handler.annotations.ServiceName;
import com.sap.cds.services.mt.ReadProviderTenantEventContext;
import com.sap.cds.services.mt.TenantProviderService;

/** A handler class found by its package. */
@ServiceName("TenantService")
public class ProviderTenantHandler {

  @On(event = TenantProviderService.EVENT_READ_PROVIDER_TENANT)
  public void readProviderTenant(ReadProviderTenantEventContext context) {
    context.setResult("provider");
  }
}
