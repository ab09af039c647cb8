package com.sap.cds.services.environment;

public interface PropertiesProvider {

	<T> T bindPropertyClass(String name, Class<T> pojoClass);


	/**
	 * True only when the string lookup gives a non-null value.
	 */
	default boolean hasProperty(String name) {
		return getProperty(name) != null;
	}

	default String getProperty(String name) {
		return getProperty(name, (String) null);
	}

	/**
	 * 
	 * @param name
	 *          the name of the property
	 * @param defaultValue
	 *          the default value, in case the property is not found
	 * @return
	 */
	String getProperty(String name, String defaultValue);

	/**
	 * Typed lookup with a null default, so a missing property gives null rather than an error.
	 */
	default <T> T getProperty(String name, Class<T> asClazz) {
		return getProperty(name, asClazz, null);
	}

	<T> T getProperty(String name, Class<T> asClazz, T defaultValue);

}
