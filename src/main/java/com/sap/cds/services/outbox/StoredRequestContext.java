package com.sap.cds.services.outbox;

import com.sap.cds.CdsData;
import com.sap.cds.Struct;

/**
 * Container for the data from the request context that is stored along with the outbox message.
 */
public interface StoredRequestContext extends CdsData {

  /**
   * Creates a new <code>StoredRequestContext</code> object.
   *
   * @return A new <code>StoredRequestContext</code> object.
   */
  static StoredRequestContext create() {
    // Creates an empty container. Locale and the validity bounds are held as plain strings here.
    // ParameterInfo exposes them as Locale and Instant, so values moving between the two must be
    // converted in both directions.
    return Struct.create(StoredRequestContext.class);
  }

  /**
   * Returns the tenant.
   *
   * @return The tenant.
   */
  String getTenant();

  /**
   * Sets the tenant.
   *
   *
   */
  void setTenant(String tenant);

  /**
   * Returns whether the user was privileged.
   *
   * @return True, if the user was privileged.
   */
  Boolean getIsPrivileged();

  /**
   * Sets whether the user was privileged.
   *
   *
   */
  void setIsPrivileged(Boolean isPrivileged);

  /**
   * Returns the correlation id of the outbox message.
   *
   * @return The correlation id of the outbox message.
   */
  String getCorrelationId();

  /**
   * Sets the correlation id of the outbox message.
   *
   *
   */
  void setCorrelationId(String correlationId);

  /**
   * Returns the locale.
   *
   * @return The locale.
   */
  String getLocale();

  /**
   * Sets the locale.
   *
   */
  void setLocale(String localeStr);

  /**
   * Returns the start of the validity.
   *
   * @return The start of the validity.
   */
  String getValidFrom();

  /**
   * Sets the start of the validity.
   *
   */
  void setValidFrom(String validFrom);

  /**
   * Returns the end of the validity.
   *
   * @return The end of the validity.
   */
  String getValidTo();

  /**
   * Sets the end of the validity.
   *
   */
  void setValidTo(String validTo);

}
