package com.sap.cds.services.messaging;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;
import com.sap.cds.services.ServiceException;

/** Event context interface for events {@link MessagingService#EVENT_MESSAGING_ERROR} */
@EventName("MESSAGING_ERROR")
public interface MessagingErrorEventContext extends EventContext {

  /**
   * Creates a {@link MessagingErrorEventContext}.
   *
   * @return the created {@link MessagingErrorEventContext}.
   */
  static MessagingErrorEventContext create() {
    MessagingErrorEventContext ctx = EventContext.create(MessagingErrorEventContext.class, null);
    // Every context made here starts flagged as inbound. The flag is a plain context key with no
    // typed accessor, so anyone reporting an outbound error has to overwrite that key.
    ctx.put("isInbound", true);
    return ctx;
  }

  /**
   * Set the exception to return.
   *
   * @param exception
   */
  void setException(ServiceException exception);

  /**
   * Get the exception to return.
   *
   * @return the exception
   */
  ServiceException getException();

  /**
   * Manipulate this value in order to indicate that the event was handled.
   *
   * @param result
   */
  void setResult(boolean result);

  /**
   * Retrieve this value in order to know whether a former event handler already handled this event.
   *
   * @return result
   */
  boolean getResult();
}
