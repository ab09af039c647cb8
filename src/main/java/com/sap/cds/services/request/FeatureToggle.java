package com.sap.cds.services.request;

/**
 * A toggle indicating whether a feature is enabled or not.
 * 
 */
public interface FeatureToggle {

  /**
   * Returns the name of the feature.
   *
   * @return The name of the feature.
   */
  String getName();

  /**
   * Returns whether the feature is enabled.
   *
   * @return <code>true</code> if the feature is enabled
   */
  boolean isEnabled();
}
