package com.sap.cds.services.messages;

import com.sap.cds.services.ServiceException;

import java.util.stream.Stream;

/**
 * Used to collect business messages in the event context.
 */
public interface Messages {

	/**
	 * Each call records a message and returns it, so code or target can be chained onto it.
	 */
	Message info(String message, Object... args);

	Message success(String message, Object... args);

	Message warn(String message, Object... args);

	Message error(String message, Object... args);

	Stream<Message> stream();

	void throwIfError() throws ServiceException;

}
