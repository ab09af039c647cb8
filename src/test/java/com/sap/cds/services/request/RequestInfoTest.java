/*
 * Checks the request-level info types: feature toggles built from a map or from toggle objects,
 * and parameter and user info whose copies change independently of their source. Each test builds
 * a value through the static create factories and reads it back through getters. The last one
 * views a user through an extended interface with as.
 */
package com.sap.cds.services.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class RequestInfoTest {

  /**
   * Adds a getter that no setter fills, to see what a view made with as returns.
   */
  interface Employee extends UserInfo {

    String getDepartment();
  }

  @Test
  void featureTogglesFromMapAndFromToggles() {
    FeatureTogglesInfo fromMap = FeatureTogglesInfo.create(Map.of("a", true, "b", false));
    FeatureTogglesInfo info =
        FeatureTogglesInfo.create(fromMap.getFeatureToggles().toArray(FeatureToggle[]::new));

    assertTrue(info.isEnabled("a"));
    assertFalse(info.isEnabled("b"));
    // A name that was never given counts as disabled, not as an error.
    assertFalse(info.isEnabled("c"));
    assertEquals(List.of("a"),
        info.getEnabledFeatureToggles().map(FeatureToggle::getName).collect(Collectors.toList()));
    assertEquals(2, info.getFeatureToggles().count());
    assertSame(fromMap.getFeatureToggle("b"), info.getFeatureToggle("b"));
    assertNull(info.getFeatureToggle("c"));
  }

  @Test
  void featureTogglesAllAndNone() {
    // all enables even names it was never given; none enables nothing and holds no toggles.
    assertTrue(FeatureTogglesInfo.all().isEnabled("c"));
    assertFalse(FeatureTogglesInfo.none().isEnabled("c"));
    assertEquals(0, FeatureTogglesInfo.none().getFeatureToggles().count());
  }

  @Test
  void parameterInfoCopyIsIndependent() {
    Instant now = Instant.now();
    ModifiableParameterInfo info = ParameterInfo.create().setHeader("x-id", "1")
        .setLocale(Locale.GERMAN).setValidAt(now);
    // setHeaders replaces the copy's headers, so x-id is gone from the copy but stays on the
    // original.
    ModifiableParameterInfo copy = info.copy().setHeaders(Map.of("x-other", "2"));

    assertEquals("1", info.getHeader("x-id"));
    assertNull(copy.getHeader("x-id"));
    assertEquals(Locale.GERMAN, copy.getLocale());
    assertEquals(now, copy.getValidFrom());
    // setValidAt sets a range one millisecond long: from now to now plus 1 ms.
    assertEquals(now.plusMillis(1), copy.getValidTo());
    assertTrue(ParameterInfo.create().getHeaders().isEmpty());
  }

  @Test
  void userInfoCopyIsIndependent() {
    ModifiableUserInfo user = UserInfo.create();
    assertFalse(user.isAuthenticated());
    user.setName("alice").addRole("admin").setIsAuthenticated(true);
    // removeRole on the copy leaves the original's roles untouched.
    ModifiableUserInfo copy = user.copy().removeRole("admin");

    assertTrue(user.hasRole("admin"));
    assertFalse(copy.hasRole("admin"));
    assertEquals("alice", copy.getName());
    assertTrue(copy.isAuthenticated());
    // An unknown attribute yields an empty list rather than null.
    assertEquals(List.of(), copy.getAttributeValues("region"));
  }

  @Test
  void userInfoAsRunsTheDefaults() {
    Employee employee = UserInfo.create().addRole("admin").as(Employee.class);

    // The view made by as is expected to lack the role added before, so each getter gives its
    // default: null, false, false.
    assertNull(employee.getDepartment());
    assertFalse(employee.hasRole("admin"));
    assertFalse(employee.isAuthenticated());
  }
}
