package standin.runtime;

import com.sap.cds.services.request.ModifiableParameterInfo;
import com.sap.cds.services.request.ParameterInfo;

import java.time.Instant;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Stand-in for the runtime's parameter info: a modifiable copy of another one, or empty. */
final class StandInParameterInfo implements ModifiableParameterInfo {

  private final Map<String, String> headers = new HashMap<>();
  private final Map<String, String> queryParameters = new HashMap<>();
  private Locale locale;
  private Instant validFrom;
  private Instant validTo;
  private String correlationId;

  StandInParameterInfo(ParameterInfo info) {
    if (info != null) {
      headers.putAll(info.getHeaders());
      queryParameters.putAll(info.getQueryParams());
      locale = info.getLocale();
      validFrom = info.getValidFrom();
      validTo = info.getValidTo();
      correlationId = info.getCorrelationId();
    }
  }

  @Override
  public String getCorrelationId() {
    return correlationId;
  }

  @Override
  public Map<String, String> getHeaders() {
    return headers;
  }

  @Override
  public Map<String, String> getQueryParams() {
    return queryParameters;
  }

  @Override
  public Locale getLocale() {
    return locale;
  }

  @Override
  public Instant getValidFrom() {
    return validFrom;
  }

  @Override
  public Instant getValidTo() {
    return validTo;
  }

  @Override
  public ModifiableParameterInfo setHeader(String id, String header) {
    headers.put(id, header);
    return this;
  }

  @Override
  public ModifiableParameterInfo setHeaders(Map<String, String> headers) {
    this.headers.clear();
    this.headers.putAll(headers);
    return this;
  }

  @Override
  public ModifiableParameterInfo setQueryParameter(String key, String value) {
    queryParameters.put(key, value);
    return this;
  }

  @Override
  public ModifiableParameterInfo setQueryParameters(Map<String, String> parameters) {
    queryParameters.clear();
    queryParameters.putAll(parameters);
    return this;
  }

  @Override
  public ModifiableParameterInfo setLocale(Locale locale) {
    this.locale = locale;
    return this;
  }

  @Override
  public ModifiableParameterInfo setValidFrom(Instant validFrom) {
    this.validFrom = validFrom;
    return this;
  }

  @Override
  public ModifiableParameterInfo setValidTo(Instant validTo) {
    this.validTo = validTo;
    return this;
  }

  /** Valid from the instant to one millisecond after it. */
  @Override
  public ModifiableParameterInfo setValidAt(Instant validAt) {
    return setValidFrom(validAt).setValidTo(validAt.plusMillis(1));
  }

  @Override
  public ModifiableParameterInfo setCorrelationId(String correlationId) {
    this.correlationId = correlationId;
    return this;
  }
}
