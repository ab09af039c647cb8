package com.sap.cds.services.mt;

import com.sap.cds.CdsData;
import com.sap.cds.Struct;

/** Representation of a tenant. */
public interface TenantInfo extends CdsData {

	/**
	 * Creates a {@link TenantInfo}.
	 */
	public static TenantInfo create() {
		// Built through Struct, since TenantInfo has no implementation class of its own.
		return Struct.create(TenantInfo.class);
	}

	/**
	 * Returns the tenant's subdomain.
	 * 
	 * @return the tenant identifier, actually the subdomain
	 */
	String getTenant();

	/**
	 * Sets the tenant's subdomain.
	 * 
	 * @param tenant the tenant identifier, actually the subdomain
	 */
	void setTenant(String tenant);
}
