package com.sap.cds.services.mt;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.List;
import java.util.Map;

/** Event context interface for events {@link DeploymentService#EVENT_DEPENDENCIES} */
@EventName("DEPENDENCIES")
public interface DependenciesEventContext extends EventContext {

	/**
	 * Creates a {@link DependenciesEventContext}.
	 *
	 * @return the created {@link DependenciesEventContext}.
	 */
	static DependenciesEventContext create() {
		return EventContext.create(DependenciesEventContext.class, null);
	}

	/**
	 * Narrows the service type, so handlers get a DeploymentService without casting.
	 */
	@Override
	DeploymentService getService();

	List<Map<String, Object>> getResult();
	/**
	 * The setter accepts lists of any Map subtype, which the getter's type would not.
	 */
	void setResult(List<? extends Map<String, Object>> result);
}
