package com.sap.cds.services.mt;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/** Event context interface for events {@link DeploymentService#EVENT_SUBSCRIBE} */
@EventName("SUBSCRIBE")
public interface SubscribeEventContext extends EventContext {

	/**
	 * Creates a {@link SubscribeEventContext}.
	 *
	 * @return the created {@link SubscribeEventContext}.
	 */
	static SubscribeEventContext create() {
		return EventContext.create(SubscribeEventContext.class, null);
	}

	/**
	 * Narrows the service type, so handlers get a DeploymentService without casting.
	 */
	@Override
	DeploymentService getService();

	/**
	 * The tenant is the subdomain, as in DeploymentService.
	 */
	String getTenant();
	void setTenant(String tenant);

	Map<String, Object> getOptions();
	void setOptions(Map<String, Object> options);

}
