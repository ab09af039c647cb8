package com.sap.cds.services.datasource;

import java.util.List;

/** Interface to create data source descriptors. */
public interface DataSourceDescriptorFactory {

  /**
   * Creates a list of {@link DataSourceDescriptor}
   *
   * @return a list of data source descriptors
   */
  List<DataSourceDescriptor> create();
}
