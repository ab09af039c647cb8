/*
 * Describes the user behind a request: identity, roles, tenant and attribute lookups.
 */
package com.sap.cds.services.runtime;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@Deprecated
public interface RequestUser {
	String getId();
	String getName();
	List<String> getRoles();
	String getTenant();
	boolean isSystemUser();
	List<String> getUserAttribute(String name);
	/**
	 * Defaults to false, so every attribute counts as restricted unless an implementation
	 * overrides this.
	 */
	default boolean isUnrestrictedUserAttribute(String name) { return false; }
	List<String> getSystemAttribute(String name);
	Object getExtensionAttribute(String name);
	default Map<String, Object> getAdditionalAttributes() {
		return Collections.emptyMap();
	}
}
