package com.sap.cds.services.request;

import com.sap.cds.Struct;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A user info representing the user associated with the run request or service.
 * 
 */
public interface UserInfo {

  /**
   * Passes null so the factory has no user to start from. copy() passes this instead.
   */
  public static ModifiableUserInfo create() {
    return UserInfoFactory.INSTANCE.create(null);
  }

  /**
   * Returns a non-guessable ID that can be used to identify the user. Note: Do not consider this ID as something user readable,
   * it can be something looking like "bde03b43-7775-4d8c-892a-831ba647a81e".
   *
   */
  default String getId() {
    return null;
  }

  /**
   * Returns the user's optional human readable name.
   *
   */
  String getName();

  /**
   * Returns the tenant of the user. If no tenant is set this will be <code>null</code>.
   *
   */
  default String getTenant() {
    return null;
  }

  /**
   * Returns whether the user is a system user.
   *
   * @return <code>true</code> if the user is system user, else <code>false</code>
   */
  default boolean isSystemUser() {
    return false;
  }

  /**
   * Returns whether the user is an internal user.
   *
   * @return <code>true</code> if the user is internal user, else <code>false</code>
   */
  default boolean isInternalUser() {
    return false;
  }

  /**
   * Returns whether the user was authenticated.
   *
   * @return <code>true</code> if the user was authenticated, else <code>false</code>
   */
  boolean isAuthenticated();

  /**
   * Returns whether the user was is in privileged mode.
   *
   * @return <code>true</code> if the user is authenticated as an privileged user, else <code>false</code>
   */
  default boolean isPrivileged() {
    // Defaults to false, so an implementation that does not override this never reports privileged
    // mode. StoredRequestContext keeps the flag as a Boolean.
    return false;
  }

  /**
   * Returns whether the role with the given name was assigned to the user.
   *
   * @param role The name of the role.
   * @return <code>true</code> if the role was assigned to the user, else <code>false</code>
   */
  default boolean hasRole(String role) {
    // The check goes through getRoles(), so overriding getRoles() alone is enough. With the
    // default empty set, every role check is false. An override returning null makes this throw a
    // NullPointerException.
    return getRoles().contains(role);
  }

  /**
   * Returns the roles the user is a member of. If the user has no attached roles an empty set is returned.
   *
   */
  default Set<String> getRoles() {
    return Collections.emptySet();
  }

  /**
   * Returns the specific value(s) assigned to the user for the named attribute. If the attribute is not assigned, an empty
   * list is returned.
   *
   * @param attributeName The name of the attribute to check for.
   */
  default List<String> getAttributeValues(String attributeName) {
    // A missing attribute gives an empty list, never null. For example, "region" absent from
    // getAttributes() returns []. An attribute mapped to an empty list also returns [].
    List<String> result = getAttributes().get(attributeName);
    return result != null ? result : Collections.emptyList();
  }

  /**
   * Returns the associated attributes of the user as a map, with for each entry the key representing the attribute name and
   * the value the value(s) of that attribute. If the user has no attached attributes an empty map is returned.
   *
   * @return The map with the attribute names and values.
   */
  default Map<String, List<String>> getAttributes() {
    return Collections.emptyMap();
  }

  /**
   * Returns whether the attribute with the given name is unrestricted.
   *
   * @param attribute The name of the attribute.
   * @return <code>true</code> if the attribute is unrestricted, else <code>false</code>
   * @deprecated the concept of unrestricted attributes is deprecated
   */
  @Deprecated
  default boolean isUnrestrictedAttribute(String attribute) {
    return getUnrestrictedAttributes().contains(attribute);
  }

  /**
   * Returns a set of all attribute names where the user's attribute is unrestricted.
   *
   * @return The set of unrestricted attributes.
   * @deprecated the concept of unrestricted attributes is deprecated
   */
  @Deprecated
  default Set<String> getUnrestrictedAttributes() {
    return Collections.emptySet();
  }

  /**
   * Returns an additional attribute with the given name.
   *
   * @param name The name of the attribute to be returned.
   */
  default Object getAdditionalAttribute(String name) {
    // Unlike getAttributeValues, this returns null when the name is absent.
    return getAdditionalAttributes().get(name);
  }

  /**
   * Returns a map with additional arbitrary attributes of the user. If the user has no additional attributes an empty map
   * is returned.
   *
   * @return The user's additional attributes.
   */
  default Map<String, Object> getAdditionalAttributes() {
    return Collections.emptyMap();
  }

  default <T extends UserInfo> T as(Class<T> concreteUserInfoClazz) {
    // This default builds the view over an empty map, so every getter of the requested class reads
    // as unset. An implementation that keeps its data elsewhere gets none of it through this
    // default.
    return Struct.access(Collections.emptyMap()).as(concreteUserInfoClazz);
  }

  default ModifiableUserInfo copy() {
    return UserInfoFactory.INSTANCE.create(this);
  }

}
