/*
 * Mutable form of UserInfo whose setters each return this type for chaining. Instances come from
 * UserInfo.create() or copy() through UserInfoFactory.
 */
package com.sap.cds.services.request;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ModifiableUserInfo extends UserInfo {
  ModifiableUserInfo setId(String id);

  ModifiableUserInfo setName(String name);

  ModifiableUserInfo setTenant(String tenant);

  /**
   * UserInfo.hasRole checks getRoles(), so adding or removing roles here changes its result.
   */
  ModifiableUserInfo addRole(String role);

  ModifiableUserInfo removeRole(String role);

  ModifiableUserInfo setRoles(Set<String> roles);

  /**
   * Read back through UserInfo.getAttributeValues, where a missing key gives an empty list rather
   * than null.
   */
  ModifiableUserInfo setAttributeValues(String key, List<String> value);

  ModifiableUserInfo setAttributes(Map<String, List<String>> value);

  /**
   * Deprecated along with UserInfo's unrestricted-attribute getters.
   */
  @Deprecated
  ModifiableUserInfo setUnrestrictedAttributes(Set<String> value);

  @Deprecated
  ModifiableUserInfo addUnrestrictedAttribute(String name);

  @Deprecated
  ModifiableUserInfo removeUnrestrictedAttribute(String name);

  ModifiableUserInfo setAdditionalAttributes(Map<String, Object> additionalAttributes);

  ModifiableUserInfo setAdditionalAttribute(String name, Object value);

  ModifiableUserInfo setIsAuthenticated(boolean isAuthenticated);

  ModifiableUserInfo setIsSystemUser(boolean isSystemUser);

  ModifiableUserInfo setIsInternalUser(boolean isInternalUser);
}
