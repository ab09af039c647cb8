package standin.runtime;

import com.sap.cds.services.request.FeatureToggle;
import com.sap.cds.services.request.FeatureTogglesInfo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the runtime's feature toggles: a feature is enabled when its toggle or a toggle
 * named "*" is enabled.
 */
record StandInFeatureTogglesInfo(List<FeatureToggle> toggles) implements FeatureTogglesInfo {

  /** A named toggle. */
  record Toggle(String name, boolean enabled) implements FeatureToggle {

    @Override
    public String getName() {
      return name;
    }

    @Override
    public boolean isEnabled() {
      return enabled;
    }
  }

  static FeatureTogglesInfo of(Map<String, Boolean> featureNameToEnableFlags) {
    return new StandInFeatureTogglesInfo(featureNameToEnableFlags.entrySet().stream()
        .<FeatureToggle>map(flag -> new Toggle(flag.getKey(), Boolean.TRUE.equals(flag.getValue())))
        .collect(Collectors.toList()));
  }

  @Override
  public boolean isEnabled(String name) {
    return getEnabledFeatureToggles()
        .anyMatch(toggle -> toggle.getName().equals(name) || toggle.getName().equals("*"));
  }

  @Override
  public Stream<FeatureToggle> getFeatureToggles() {
    return toggles.stream();
  }

  @Override
  public Stream<FeatureToggle> getEnabledFeatureToggles() {
    return toggles.stream().filter(FeatureToggle::isEnabled);
  }

  @Override
  public FeatureToggle getFeatureToggle(String name) {
    return toggles.stream().filter(toggle -> toggle.getName().equals(name)).findFirst().orElse(null);
  }
}
