package com.sap.cds.services;

/** Unchecked exception raised by services, e.g. for the errors collected in the messages. */
public class ServiceException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * @param message the message
   */
  public ServiceException(String message) {
    super(message);
  }
}
