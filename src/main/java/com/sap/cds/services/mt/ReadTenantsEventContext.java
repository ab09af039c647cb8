package com.sap.cds.services.mt;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.List;

/** Event context interface for events {@link TenantProviderService#EVENT_READ_TENANTS} */
@EventName("READ_TENANTS")
public interface ReadTenantsEventContext extends EventContext {

	/**
	 * Creates a {@link ReadTenantsEventContext}.
	 *
	 * @return the created {@link ReadTenantsEventContext}.
	 */
	static ReadTenantsEventContext create() {
		return EventContext.create(ReadTenantsEventContext.class, null);
	}

	/**
	 * Narrows the service type to TenantProviderService, so handlers need no cast.
	 */
	@Override
	TenantProviderService getService();

	/**
	 * The result holds one TenantInfo per tenant.
	 */
	List<TenantInfo> getResult();
	void setResult(List<TenantInfo> result);
}
