/*
 * Backs RequestContext.isActive and getCurrent, which obtain it from CoreFactory.
 */
package com.sap.cds.services.request;

import com.sap.cds.services.runtime.CdsRuntime;

public interface RequestContextAccessor {

  boolean isActive();

  RequestContext getCurrent(CdsRuntime runtime);
}
