/*
 * Lists the messaging types, each paired with a lowercase string key, and maps such a key back to
 * its constant.
 */
package com.sap.cds.services.messaging.message;

/**
 * All available messaging types.
 *
 */
public enum MessageType {
	STRING("string"), JSON("json"), CDS("cds"), S4HANA("s4hana");

	private String type;

	public String getType() {
		return type;
	}

	MessageType(String type) {
		this.type = type;
	}

	/**
	 * Matching uses equals, so it is case-sensitive: null or an unknown string such as "JSON"
	 * returns null instead of throwing.
	 */
	public static MessageType getByType(String type) {
		if (type != null) {
			if (type.equals(MessageType.JSON.getType()))
				return MessageType.JSON;
			if (type.equals(MessageType.CDS.getType()))
				return MessageType.CDS;
			if (type.equals(MessageType.STRING.getType()))
				return MessageType.STRING;
			if (type.equals(MessageType.S4HANA.getType()))
				return MessageType.S4HANA;
		}

		return null;
	}
}
