package com.sap.cds.services.request;

import java.time.Instant;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * The {@code ParameterInfo} class is responsible for gathering all "external" input parameter for a
 * request.
 * <p>
 * Each instance holds a list of HTTP headers and query parameters sent with the request. These headers and input parameters
 * are meant to influence the processing of the request
 */
public interface ParameterInfo {

  /**
   * Passes null so the factory has no existing info to start from. copy() passes this instead.
   */
  public static ModifiableParameterInfo create() {
    return ParameterInfoFactory.INSTANCE.create(null);
  }

  /**
   * Returns a correlation ID of the respective request.
   *
   * @return the correlation ID
   */
  default String getCorrelationId() {
    return null;
  }

  /**
   * Returns the value for the header field with the given {@code id}.
   *
   * @param id the id of the header field
   * @return the header value
   */
  default String getHeader(String id) {
    // The lookup goes through getHeaders(), so overriding getHeaders() alone also serves single
    // lookups. With the default empty map, every id gives null.
    return getHeaders().get(id);
  }

  /**
   * Returns all header fields of the respective request. Each entry of the map represents a header field. The map is empty
   * if no headers were passed with the request.
   *
   * @return the header map
   */
  default Map<String, String> getHeaders() {
    return Collections.emptyMap();
  }

  /**
   * Returns the value of the query parameter whose key matches {@code name}.
   *
   * @param name the name of the query parameter
   * @return the value for the query parameter
   */
  default String getQueryParameter(String name) {
    return getQueryParams().get(name);
  }

  /**
   * Returns all query parameters of the respective request. Each entry of the map represents a query key, value pair. The
   * map is empty if no query parameter were passed with the request.
   *
   * @return the query parameter map
   */
  default Map<String, String> getQueryParams() {
    return Collections.emptyMap();
  }

  /**
   * Returns the locale of the request
   *
   * @return the locale
   */
  default Locale getLocale() {
    return null;
  }

  /**
   * Validity bounds default to null when unset. StoredRequestContext keeps them as strings.
   */
  default Instant getValidFrom() {
    return null;
  }

  default Instant getValidTo() {
    return null;
  }

  /**
   * Unlike create(), this passes this as the source, so the result is built from this info rather
   * than from nothing.
   */
  default ModifiableParameterInfo copy() {
    return ParameterInfoFactory.INSTANCE.create(this);
  }

}
