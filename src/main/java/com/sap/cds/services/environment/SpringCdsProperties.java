/*
 * Spring Boot binding target with no prefix, so properties under cds fill the nested CdsProperties
 * object.
 */
package com.sap.cds.services.environment;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;

@ConfigurationProperties
class SpringCdsProperties {

	/**
	 * Starts non-null, so getCds yields defaults when nothing binds.
	 */
	@NestedConfigurationProperty
	private CdsProperties cds = new CdsProperties();

	/**
	 * @return the cds
	 */
	public CdsProperties getCds() {
		return cds;
	}

	/**
	 * @param cds
	 *          the cds to set
	 */
	public void setCds(final CdsProperties cds) {
		this.cds = cds;
	}

	
}
