package com.sap.cds.services.mt;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/** Event context interface for events {@link DeploymentService#EVENT_UNSUBSCRIBE} */
@EventName("UNSUBSCRIBE")
public interface UnsubscribeEventContext extends EventContext {

	/**
	 * Creates a {@link UnsubscribeEventContext}.
	 *
	 * @return the created {@link UnsubscribeEventContext}.
	 */
	static UnsubscribeEventContext create() {
		return EventContext.create(UnsubscribeEventContext.class, null);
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
