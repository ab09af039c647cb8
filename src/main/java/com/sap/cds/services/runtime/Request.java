/*
 * Mutable holder that pairs request parameters with a user, built fluently through a private
 * constructor and chained setters.
 */
package com.sap.cds.services.runtime;

@Deprecated
public class Request {

	private RequestParameters requestParameters;

	private RequestUser requestUser;

	private Request() {
		// hide constructor
	}

	public static Request build() {
		return new Request();
	}

	/**
	 * Returns this same instance so calls chain; each field stays null until its setter runs.
	 */
	public Request withParameters(RequestParameters requestParameters) {
		this.requestParameters = requestParameters;
		return this;
	}

	public Request withUser(RequestUser requestUser) {
		this.requestUser = requestUser;
		return this;
	}

	public RequestParameters getRequestParameters() {
		return requestParameters;
	}

	public RequestUser getRequestUser() {
		return requestUser;
	}

}
