package com.sap.cds.services.datasource;

import java.util.Map;

import javax.sql.DataSource;

/** Interface factory method to create javax data sources keyed by name. */
public interface DataSourceFactory {
  /**
   * Creates {@link javax.sql.DataSource} instances
   * @return a map of {@link javax.sql.DataSource}
   */
  Map<String, DataSource> create();
}
