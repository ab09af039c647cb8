/*
 * Mutable form of the request parameters that ParameterInfo reads. Each setter returns this type,
 * so calls can be chained. Instances come from ParameterInfo.create() or copy(), both through
 * ParameterInfoFactory.
 */
package com.sap.cds.services.request;

import java.time.Instant;
import java.util.Locale;
import java.util.Map;

public interface ModifiableParameterInfo extends ParameterInfo {
  ModifiableParameterInfo setHeader(String id, String header);

  ModifiableParameterInfo setHeaders(Map<String, String> headers);

  ModifiableParameterInfo setQueryParameter(String key, String value);

  ModifiableParameterInfo setQueryParameters(Map<String, String> parameters);

  ModifiableParameterInfo setLocale(Locale locale);

  ModifiableParameterInfo setValidFrom(Instant validFrom);

  ModifiableParameterInfo setValidTo(Instant validTo);

  /**
   * ParameterInfo has getters only for validFrom and validTo, not validAt.
   */
  ModifiableParameterInfo setValidAt(Instant validAt);

  ModifiableParameterInfo setCorrelationId(String correlationId);
}
