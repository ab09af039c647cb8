/*
 * Read-only access to the headers, query parameters and locales of a request.
 */
package com.sap.cds.services.runtime;

import java.util.Locale;
import java.util.stream.Stream;

@Deprecated
public interface RequestParameters {

	String getHeader(String name);

	String getQueryParameter(String name);

	Stream<String> getQueryParameters();

	@Deprecated
	Stream<Locale> getLocales();
}
