package com.sap.cds.services.mt;

import com.sap.cds.services.Service;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Represents the multitenancy-related deployment service interface.
 */
public interface DeploymentService extends Service {

  /** Name of the default Deployment service implementation. */
  public static final String DEFAULT_NAME = "DeploymentService$Default";

  /**
   * Fetch the dependencies of all clients of a provider.
   *
   * <ul>
   *   <li>{@link Service#ON} event handler to determine dependencies
   * </ul>
   *
   * @see DependenciesEventContext
   */
  public static final String EVENT_DEPENDENCIES = "DEPENDENCIES";

  /**
   * Subscribe a tenant.
   *
   * <ul>
   *   <li>{@link Service#ON} event handler to deploy tenants
   * </ul>
   *
   * @see SubscribeEventContext
   */
  public static final String EVENT_SUBSCRIBE = "SUBSCRIBE";

  /**
   * Upgrade the subscriptions for a set of tenants.
   *
   * <ul>
   *   <li>{@link Service#ON} event handler to upgrade tenants
   * </ul>
   *
   * @see UpgradeEventContext
   */
  public static final String EVENT_UPGRADE = "UPGRADE";

  /**
   * Unsubscribe a tenant.
   *
   * <ul>
   *   <li>{@link Service#ON} event handler to undeploy tenants
   * </ul>
   *
   * @see UnsubscribeEventContext
   */
  public static final String EVENT_UNSUBSCRIBE = "UNSUBSCRIBE";

  /**
   * Fetch the dependencies of all clients of a provider.
   *
   * @return the dependencies of the tenant
   */
  List<Map<String, Object>> dependencies();

  /**
   * Subscribe a tenant.
   *
   * @param tenant the tenant (subdomain)
   * @param subscriptionParameters additional parameters
   */
  void subscribe(String tenant, Map<String, Object> subscriptionParameters);

  /**
   * Upgrade the subscriptions for a set of tenants.
   *
   * @param tenant the tenant (subdomain)
   * @param upgradeParameters additional parameters
   */
  default void upgrade(String tenant, Map<String, Object> upgradeParameters) {
    // The single-tenant form wraps the tenant in a one-element list, so implementations only
    // handle the list variant. Arrays.asList returns a fixed-size list: handlers may replace
    // elements but adding or removing tenants throws UnsupportedOperationException. A null tenant
    // still gives a list of size one that holds null, not an empty list. Parameters are passed on
    // unchanged.
    upgrade(Arrays.asList(tenant), upgradeParameters);
  }

  /**
   * Upgrade the subscriptions for a set of tenants.
   *
   * @param tenants list of tenants (subdomains)
   * @param upgradeParameters additional parameters
   */
  void upgrade(List<String> tenants, Map<String, Object> upgradeParameters);

  /**
   * Unsubscribe a tenant.
   *
   * @param tenant the tenant (subdomain)
   * @param unsubscriptionParameters additional parameters
   */
  void unsubscribe(String tenant, Map<String, Object> unsubscriptionParameters);

}
