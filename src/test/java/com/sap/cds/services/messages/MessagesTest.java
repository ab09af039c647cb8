/*
 * Checks how messages carry severity, code and target, and how the request's message collection
 * formats its arguments and turns errors into an exception.
 */
package com.sap.cds.services.messages;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.cds.ql.StructuredType;
import com.sap.cds.ql.cqn.CqnReference;
import com.sap.cds.ql.cqn.Path;
import com.sap.cds.services.ServiceException;
import com.sap.cds.services.messages.Message.Severity;
import com.sap.cds.services.request.RequestContext;

import org.junit.jupiter.api.Test;

class MessagesTest {

  interface Books extends StructuredType<Books> {}

  @Test
  void messagesCarryCodeAndTarget() {
    // code and target return the message itself so they chain; a string target sets only the
    // parameter and leaves the reference null.
    Message plain = Message.create(Severity.WARNING, "Low stock").code("LOW").target("stock");
    assertEquals(Severity.WARNING, plain.getSeverity());
    assertEquals("LOW", plain.getCode());
    assertEquals("stock", plain.getTarget().getParameter());
    assertNull(plain.getTarget().getRef());

    CqnReference ref = new CqnReference() {};
    // The function receives a Books view and returns ref, which becomes the target reference next
    // to the parameter "in".
    Message inner = Message.create(Severity.INFO, "Outer", plain)
        .target("in", Books.class, books -> books instanceof Books ? ref : null);
    assertEquals("Outer", inner.getMessage());
    assertSame(ref, inner.getTarget().getRef());
    assertEquals("in", inner.getTarget().getParameter());

    Path path = new Path() {};
    // A message made from an exception has ERROR severity; a Path target sets the reference, and
    // the null parameter stays null.
    Message error = Message.create("Failed", new ServiceException("boom")).target(path, null);
    assertEquals(Severity.ERROR, error.getSeverity());
    assertSame(path, error.getTarget().getRef());
    assertNull(error.getTarget().getParameter());
  }

  @Test
  void throwIfErrorThrowsTheFirstError() {
    Messages messages = RequestContext.getCurrent(null).getMessages();
    messages.warn("Stock of {0} is low", "Books");
    // Warnings alone do not throw.
    assertDoesNotThrow(messages::throwIfError);
    messages.error("Title of {0} is missing", 201);
    messages.error("Price is missing");

    ServiceException thrown = assertThrows(ServiceException.class, messages::throwIfError);
    // Of the two errors, the first one added becomes the exception's text, with {0} replaced by
    // 201.
    assertEquals("Title of 201 is missing", thrown.getMessage());
    // Throwing leaves the collected messages in place, starting with the warning.
    assertEquals("Stock of Books is low", messages.stream().findFirst().get().getMessage());
  }
}
