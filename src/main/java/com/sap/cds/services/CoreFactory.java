/*
 * Declares the creation methods that callers reach through the shared INSTANCE, so every caller
 * works with the one implementation that the service loader finds.
 */
package com.sap.cds.services;

import com.sap.cds.Cds4jServiceLoader;
import com.sap.cds.services.messages.Message;
import com.sap.cds.services.messages.Message.Severity;
import com.sap.cds.services.request.FeatureToggle;
import com.sap.cds.services.request.FeatureTogglesInfo;
import com.sap.cds.services.request.RequestContextAccessor;

import java.util.List;
import java.util.Map;

/** Factory for the core objects of the API: messages, feature toggles and request contexts. */
public interface CoreFactory {

  /**
   * Looked up once, when this interface is first initialized, and then shared by all callers.
   */
  CoreFactory INSTANCE = Cds4jServiceLoader.load(CoreFactory.class);

  Message createMessage(Severity severity, String message);

  Message createMessage(Severity severity, String message, Message inner);

  Message createMessage(String message, ServiceException exception);

  <S extends Service> S unboxed(S service);

  FeatureTogglesInfo createFeatureTogglesInfo(List<FeatureToggle> featureToggles);

  /**
   * Builds the same kind of info from feature names, each mapped to whether it is enabled.
   */
  FeatureTogglesInfo createFeatureTogglesInfo(Map<String, Boolean> featureNameToEnableFlags);

  RequestContextAccessor createRequestContextAccessor();
}
