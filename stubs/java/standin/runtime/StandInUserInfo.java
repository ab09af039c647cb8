/*
 * Holds user data in plain fields and its own collections, either copied from another user info
 * or, for null, left as an anonymous, unauthenticated user with no id or tenant. The copy is
 * shallow: the attribute lists and additional attribute values are shared with the source. The
 * getters hand out the live sets and maps, so changing them changes this user, and each setter
 * returns this so that calls can be chained.
 */
package standin.runtime;

import com.sap.cds.services.request.ModifiableUserInfo;
import com.sap.cds.services.request.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the runtime's user info: a modifiable copy of another one, or an anonymous user
 * that is not authenticated.
 */
@SuppressWarnings("deprecation")
final class StandInUserInfo implements ModifiableUserInfo {

  private String id;
  private String name = "anonymous";
  private String tenant;
  private final Set<String> roles = new HashSet<>();
  private final Map<String, List<String>> attributes = new HashMap<>();
  private final Set<String> unrestrictedAttributes = new HashSet<>();
  private final Map<String, Object> additionalAttributes = new HashMap<>();
  private boolean authenticated;
  private boolean systemUser;
  private boolean internalUser;
  private boolean privileged;

  StandInUserInfo(UserInfo info) {
    if (info != null) {
      id = info.getId();
      name = info.getName();
      tenant = info.getTenant();
      roles.addAll(info.getRoles());
      attributes.putAll(info.getAttributes());
      unrestrictedAttributes.addAll(info.getUnrestrictedAttributes());
      additionalAttributes.putAll(info.getAdditionalAttributes());
      authenticated = info.isAuthenticated();
      systemUser = info.isSystemUser();
      internalUser = info.isInternalUser();
      privileged = info.isPrivileged();
    }
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getTenant() {
    return tenant;
  }

  @Override
  public boolean isSystemUser() {
    return systemUser;
  }

  @Override
  public boolean isInternalUser() {
    return internalUser;
  }

  @Override
  public boolean isAuthenticated() {
    return authenticated;
  }

  @Override
  public boolean isPrivileged() {
    return privileged;
  }

  @Override
  public Set<String> getRoles() {
    return roles;
  }

  @Override
  public Map<String, List<String>> getAttributes() {
    return attributes;
  }

  @Override
  public Set<String> getUnrestrictedAttributes() {
    return unrestrictedAttributes;
  }

  @Override
  public Map<String, Object> getAdditionalAttributes() {
    return additionalAttributes;
  }

  @Override
  public ModifiableUserInfo setId(String id) {
    this.id = id;
    return this;
  }

  @Override
  public ModifiableUserInfo setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public ModifiableUserInfo setTenant(String tenant) {
    this.tenant = tenant;
    return this;
  }

  @Override
  public ModifiableUserInfo addRole(String role) {
    roles.add(role);
    return this;
  }

  @Override
  public ModifiableUserInfo removeRole(String role) {
    roles.remove(role);
    return this;
  }

  @Override
  public ModifiableUserInfo setRoles(Set<String> roles) {
    this.roles.clear();
    this.roles.addAll(roles);
    return this;
  }

  @Override
  public ModifiableUserInfo setAttributeValues(String key, List<String> value) {
    attributes.put(key, value);
    return this;
  }

  @Override
  public ModifiableUserInfo setAttributes(Map<String, List<String>> value) {
    attributes.clear();
    attributes.putAll(value);
    return this;
  }

  @Override
  public ModifiableUserInfo setUnrestrictedAttributes(Set<String> value) {
    unrestrictedAttributes.clear();
    unrestrictedAttributes.addAll(value);
    return this;
  }

  @Override
  public ModifiableUserInfo addUnrestrictedAttribute(String name) {
    unrestrictedAttributes.add(name);
    return this;
  }

  @Override
  public ModifiableUserInfo removeUnrestrictedAttribute(String name) {
    unrestrictedAttributes.remove(name);
    return this;
  }

  @Override
  public ModifiableUserInfo setAdditionalAttributes(Map<String, Object> additionalAttributes) {
    this.additionalAttributes.clear();
    this.additionalAttributes.putAll(additionalAttributes);
    return this;
  }

  @Override
  public ModifiableUserInfo setAdditionalAttribute(String name, Object value) {
    additionalAttributes.put(name, value);
    return this;
  }

  @Override
  public ModifiableUserInfo setIsAuthenticated(boolean isAuthenticated) {
    this.authenticated = isAuthenticated;
    return this;
  }

  @Override
  public ModifiableUserInfo setIsSystemUser(boolean isSystemUser) {
    this.systemUser = isSystemUser;
    return this;
  }

  @Override
  public ModifiableUserInfo setIsInternalUser(boolean isInternalUser) {
    this.internalUser = isInternalUser;
    return this;
  }
}
