package com.sap.cds.services.request;

import com.sap.cds.services.CoreFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The FeatureTogglesInfo class is responsible for managing toggles indicating whether features are enabled/disabled.
 */
public interface FeatureTogglesInfo {

  /**
   * Returns an instance of FeatureTogglesInfo class for the provided {@link FeatureToggle}s
   *
   * @param featureToggles the {@link FeatureToggle}s
   * @return An instance of FeatureTogglesInfo
   */
  static FeatureTogglesInfo create(FeatureToggle... featureToggles) {
    // Arrays.asList wraps the varargs array without copying it. With no arguments it yields an
    // empty list, which none() relies on.
    return create(Arrays.asList(featureToggles));
  }

  /**
   * Returns an instance of FeatureTogglesInfo class for the provided {@link FeatureToggle}s
   *
   * @param features the {@link FeatureToggle}s
   * @return An instance of FeatureTogglesInfo
   */
  static FeatureTogglesInfo create(List<FeatureToggle> features) {
    return CoreFactory.INSTANCE.createFeatureTogglesInfo(features);
  }

  /**
   * Convenience constructor to enable features based on the provided map {@code featureNameToEnableFlags}. If the flag is set to true, the feature is enabled otherwise the feature is disabled.
   *
   * @param featureNameToEnableFlags Map from FeatureToggle.getName() to FeatureToggle.isEnabled()
   * @return An instance of FeatureTogglesInfo
   * @see #create(List)
   */
  static FeatureTogglesInfo create(Map<String, Boolean> featureNameToEnableFlags) {
    return CoreFactory.INSTANCE.createFeatureTogglesInfo(featureNameToEnableFlags);
  }

  /**
   * All feature toggles are enabled.
   *
   * @return An instance of FeatureTogglesInfo in which each feature toggle is enabled.
   */
  static FeatureTogglesInfo all() {
    // A single wildcard entry "*" mapped to true marks every feature as enabled, so no names need
    // to be listed.
    return create(Collections.singletonMap("*", true));
  }

  /**
   * None of the feature toggles are enabled.
   *
   *
   * @return An instance of FeatureTogglesInfo in which no feature toggle is enabled.
   */
  static FeatureTogglesInfo none() {
    // Calls the varargs create with no toggles, giving an empty list. With no toggle present, no
    // name counts as enabled.
    return create();
  }

  /**
   * Returns whether a feature with the given <code>name</code> is enabled.
   *
   * @param name The name of the feature to check
   * @return <code>true</code> if the featured is enabled
   */
  boolean isEnabled(String name);

  /**
   * Returns all added feature toggles.
   *
   * @return A <code>Stream</code> of feature toggles
   */
  Stream<FeatureToggle> getFeatureToggles();

  /**
   * Returns all added enabled feature toggles.
   *
   * @return A <code>Stream</code> of enabled feature toggles
   */
  Stream<FeatureToggle> getEnabledFeatureToggles();

  /**
   * Returns the feature toggle with the given <code>name</code> if it's present in this {@link FeatureTogglesInfo}. Otherwise, <code>null</code> is returned.
   *
   * @param name The name of the feature toggle
   * @return the feature toggle or else <code>null</code>
   */
  FeatureToggle getFeatureToggle(String name);

}
