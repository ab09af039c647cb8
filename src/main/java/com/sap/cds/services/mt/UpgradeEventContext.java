package com.sap.cds.services.mt;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.List;
import java.util.Map;

/** Event context interface for events {@link DeploymentService#EVENT_UPGRADE} */
@EventName("UPGRADE")
public interface UpgradeEventContext extends EventContext {

	/**
	 * Creates a {@link UpgradeEventContext}.
	 *
	 * @return the created {@link UpgradeEventContext}.
	 */
	static UpgradeEventContext create() {
		return EventContext.create(UpgradeEventContext.class, null);
	}

	/**
	 * Narrows the service type, so handlers get a DeploymentService without casting.
	 */
	@Override
	DeploymentService getService();

	/**
	 * Always a list, even for a single tenant upgraded through the single-tenant method.
	 */
	List<String> getTenants();
	void setTenants(List<String> tenants);

	Map<String, Object> getOptions();
	void setOptions(Map<String, Object> options);

}
