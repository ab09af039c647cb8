package com.sap.cds.services.messages;

import com.sap.cds.services.runtime.CdsProvider;

import java.util.Locale;

/**
 * Pluggable source of localized texts, resolving a code and its arguments for a given locale.
 */
public interface LocalizedMessageProvider extends CdsProvider<LocalizedMessageProvider> {
  /**
   * Provide a localized message.
   *
   * @param code an optional code to be attached to the message
   * @param args optional arguments for the message
   * @param locale the locale
   * @return
   */
  String get(String code, Object[] args, Locale locale);
}
