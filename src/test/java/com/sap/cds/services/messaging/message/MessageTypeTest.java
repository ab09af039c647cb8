/*
 * Checks that MessageType lookup matches the exact name: "s4hana" finds S4HANA, while "JSON" and
 * null find nothing instead of throwing.
 */
package com.sap.cds.services.messaging.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class MessageTypeTest {

  @Test
  void typesAreFoundByExactName() {
    assertEquals(MessageType.S4HANA, MessageType.getByType("s4hana"));
    assertNull(MessageType.getByType("JSON"));
    assertNull(MessageType.getByType(null));
  }
}
