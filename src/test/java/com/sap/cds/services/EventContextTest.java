/*
 * Checks that typed event contexts keep their data in the shared context under fixed keys. Each
 * test sets values through a typed context's setters, then reads the same context again as Stored,
 * a view whose getters name the keys directly. It also checks the defaults a fresh context starts
 * with.
 */
package com.sap.cds.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.cds.ql.CdsName;
import com.sap.cds.services.draft.DraftEditEventContext;
import com.sap.cds.services.messaging.CloudEventMessageEventContext;
import com.sap.cds.services.messaging.MessagingErrorEventContext;
import com.sap.cds.services.messaging.message.CdsMessageEventContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class EventContextTest {

  /** Reads a context's data under the keys that the typed contexts store it. */
  interface Stored extends EventContext {

    /**
     * Maps this getter to the key PreserveChanges, where the draft-edit setter is expected to
     * store the flag.
     */
    @CdsName("PreserveChanges")
    Object getStoredPreserveChanges();

    /**
     * Reads the lowercase key specversion, while getSpecVersion below reads the key its own name
     * yields; which of the two gets filled tells the two message contexts apart.
     */
    @CdsName("specversion")
    String getLowerCaseSpecVersion();

    String getSpecVersion();

    Boolean getIsInbound();
  }

  @Test
  void entityContextKeepsItsDataAndResult() {
    DraftEditEventContext context = DraftEditEventContext.create("Books");
    assertNull(context.getPreserveChanges());
    assertNull(context.getResult());
    context.setPreserveChanges(true);
    context.setResult(List.of(Map.of("ID", 1)));

    // The view shares the context's data, so the flag set through the typed setter shows up under
    // its stored key.
    assertEquals(true, context.as(Stored.class).getStoredPreserveChanges());
    List<Map<String, Object>> rows = new ArrayList<>();
    // The result is copied into a list with forEach, so the assertion compares the rows and not
    // the result object's own type.
    context.getResult().forEach(rows::add);
    assertEquals(List.of(Map.of("ID", 1)), rows);
  }

  @Test
  void messageContextsKeepTheSpecVersionUnderTheirOwnKeys() {
    CloudEventMessageEventContext cloudEvent = CloudEventMessageEventContext.create("bookCreated");
    cloudEvent.setSpecVersion("1.0");
    CdsMessageEventContext cdsMessage = CdsMessageEventContext.create("bookCreated");
    cdsMessage.setSpecVersion("1.0");

    // Cloud-event contexts store the version under specversion and leave the other key empty,
    // while CDS message contexts use the key getSpecVersion reads.
    assertEquals("1.0", cloudEvent.as(Stored.class).getLowerCaseSpecVersion());
    assertNull(cloudEvent.as(Stored.class).getSpecVersion());
    assertEquals("1.0", cdsMessage.as(Stored.class).getSpecVersion());
  }

  @Test
  void messagingErrorContextStartsInboundAndUnhandled() {
    MessagingErrorEventContext context = MessagingErrorEventContext.create();

    // A new error context is expected to start inbound, with a false result and no service, since
    // it has not been emitted anywhere.
    assertTrue(context.as(Stored.class).getIsInbound());
    assertFalse(context.getResult());
    assertNull(context.getService());
  }
}
