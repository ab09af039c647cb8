package com.sap.cds;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Stand-in for the data library's service loader: hands out the first implementation registered
 * for a type under META-INF/services.
 */
public class Cds4jServiceLoader {

  /**
   * @param type the type to load an implementation of
   * @return a new instance of the first registered implementation, or <code>null</code> when none
   *     is registered
   */
  public static <T> T load(Class<T> type) {
    Iterator<T> implementations = ServiceLoader.load(type).iterator();
    return implementations.hasNext() ? implementations.next() : null;
  }
}
