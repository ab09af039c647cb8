package com.sap.cds.services.environment;

/**
 * Collects information about the application.
 *
 */
public interface ApplicationInfo {

  /**
   *
   * @return the application name
   */
  String getName();

  /**
   *
   * @return the application id
   */
  String getId();

  /**
   *
   * @return the application url
   */
  String getUrl();
}
