/*
 * Gives one request access to its model, service catalog, parameters, user, authentication,
 * feature toggles and messages. Both static methods get a fresh accessor from CoreFactory on every
 * call and delegate to it.
 */
package com.sap.cds.services.request;

import com.sap.cds.reflect.CdsModel;
import com.sap.cds.services.CoreFactory;
import com.sap.cds.services.ServiceCatalog;
import com.sap.cds.services.authentication.AuthenticationInfo;
import com.sap.cds.services.messages.Messages;
import com.sap.cds.services.runtime.CdsRuntime;

/**
 * The context of a request.
 * 
 */
public interface RequestContext {
  static boolean isActive() {
    return CoreFactory.INSTANCE.createRequestContextAccessor().isActive();
  }

  /**
   * Resolves the current context for the given runtime; isActive() reports beforehand whether one
   * is active.
   */
  static RequestContext getCurrent(CdsRuntime runtime) {
    return CoreFactory.INSTANCE.createRequestContextAccessor().getCurrent(runtime);
  }

  CdsModel getModel();

  ServiceCatalog getServiceCatalog();

  ParameterInfo getParameterInfo();

  UserInfo getUserInfo();

  AuthenticationInfo getAuthenticationInfo();

  FeatureTogglesInfo getFeatureTogglesInfo();

  Messages getMessages();

}
