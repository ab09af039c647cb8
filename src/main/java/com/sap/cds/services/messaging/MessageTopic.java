package com.sap.cds.services.messaging;

import java.util.List;

/**
 * The topic the {@link MessageQueue} is subscribing to.
 */
public interface MessageTopic {

  /**
   * Get the topic's name
   *
   * @return the name
   */
  String getName();

  /**
   * The list of consuming CAP services
   *
   * @return the services
   */
  List<String> getServices();
}
