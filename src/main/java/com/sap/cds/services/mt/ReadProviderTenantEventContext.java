package com.sap.cds.services.mt;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

/** Event context interface for events {@link TenantProviderService#EVENT_READ_PROVIDER_TENANT} */
@EventName("READ_PROVIDER_TENANT")
public interface ReadProviderTenantEventContext extends EventContext {

	/**
	 * Creates a {@link ReadProviderTenantEventContext}.
	 *
	 * @return the created {@link ReadProviderTenantEventContext}.
	 */
	static ReadProviderTenantEventContext create() {
		return EventContext.create(ReadProviderTenantEventContext.class, null);
	}

	/**
	 * Narrows the service type to TenantProviderService, so handlers need no cast.
	 */
	@Override
	TenantProviderService getService();

	/**
	 * The result is a single tenant string, not a list.
	 */
	String getResult();
	void setResult(String result);
}
