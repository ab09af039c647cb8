package com.sap.cds.services.datasource;

/** Interface to describe names and properties of datasources for CAP applications. */
public interface DataSourceDescriptor {

  /**
   * Returns a name type for the data source
   *
   * @return the descriptor name
   */
  String getName();

  /**
   * Returns the driver for the data source
   *
   * @return the driver class name
   */
  String getDriverClassName();

  /**
   * Returns the url for the data source
   *
   * @return the url
   */
  String getUrl();

  /**
   * Returns the user name for the data source
   *
   * @return the username
   */
  String getUsername();

  /**
   * Returns the password for the data source
   *
   * @return the password
   */
  String getPassword();
}
