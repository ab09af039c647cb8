/*
 * Checks that the typed data interfaces are views over plain maps. Values set through setters
 * appear as map entries under fixed element names, and maps built by hand read back through the
 * same getters. Struct.access(...).as(...) turns a map into a typed view, and equality with Map.of
 * literals checks the stored form.
 */
package com.sap.cds.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.cds.Struct;
import com.sap.cds.services.draft.Drafts;
import com.sap.cds.services.mt.TenantInfo;
import com.sap.cds.services.outbox.OutboxMessage;
import com.sap.cds.services.outbox.StoredRequestContext;
import com.sap.cds.services.pdf.PdfDocumentDescription;
import com.sap.cds.services.pdf.PdfDocumentDescription.Format;
import com.sap.cds.services.pdf.PdfDocumentDescription.Format.FitToPage;
import com.sap.cds.services.pdf.PdfDocumentDescription.TableColumns;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TypedDataTest {

  @Test
  void tenantInfoKeepsTheTenant() {
    TenantInfo tenant = TenantInfo.create();
    tenant.setTenant("t1");
    // A TenantInfo compares equal to a plain map, so the setter stores exactly one entry, under
    // the key tenant.
    assertEquals(Map.of("tenant", "t1"), tenant);
  }

  @Test
  void outboxMessageCarriesItsRequestContext() {
    OutboxMessage message = OutboxMessage.create();
    message.setEvent("CREATE");
    StoredRequestContext context = StoredRequestContext.create();
    context.setTenant("t1");
    context.setIsPrivileged(true);
    message.setStoredRequestContext(context);

    // The EVENT constant names the key setEvent writes; params were never set, so their getter
    // returns null.
    assertEquals("CREATE", message.get(OutboxMessage.EVENT));
    assertNull(message.getParams());
    // The hand-built map uses the keys event and storedRequestContext, with the nested context as
    // a plain map, and must equal the object built through setters; the nested part then reads
    // back as a StoredRequestContext.
    OutboxMessage stored = Struct.access(Map.of("event", "CREATE",
        "storedRequestContext", Map.of("tenant", "t1", "isPrivileged", true))).as(OutboxMessage.class);
    assertEquals(message, stored);
    assertTrue(stored.getStoredRequestContext().getIsPrivileged());
  }

  @Test
  void pdfDocumentDescriptionUsesItsElementNames() {
    FitToPage fitToPage = FitToPage.create();
    fitToPage.setMinimumFontSize(8);
    Format format = Format.create();
    format.setFontSize(12);
    format.setFitToPage(fitToPage);
    TableColumns column = TableColumns.create();
    column.setName("Book");
    column.setHeader("Title");
    PdfDocumentDescription description = PdfDocumentDescription.create();
    description.setFormat(format);
    description.setTableColumns(List.of(column));

    // These element names start with a capital letter, unlike the outbox keys, and nested
    // structures and lists of structures are stored as nested maps and lists of maps.
    assertEquals(Map.of(PdfDocumentDescription.FORMAT, Map.of("FontSize", 12, "FitToPage",
        Map.of("MinimumFontSize", 8)), "TableColumns", List.of(Map.of("Name", "Book",
        "Header", "Title"))), description);
    // Reading goes back through the nested views: 8 is found under Format, then FitToPage, then
    // MinimumFontSize.
    assertEquals(8, description.getFormat().getFitToPage().getMinimumFontSize());
  }

  @Test
  void draftsAreViewedOverPlainMaps() {
    // The draft keys come from constants on Drafts, and the nested administrative data is read
    // through its own typed view.
    Drafts drafts = Struct.access(Map.of(Drafts.DRAFT_ADMINISTRATIVE_DATA_DRAFT_UUID, "u1",
        Drafts.DRAFT_ADMINISTRATIVE_DATA, Map.of("InProcessByUser", "bob"))).as(Drafts.class);

    assertEquals("u1", drafts.getDraftAdministrativeDataDraftUuid());
    assertEquals("bob", drafts.getDraftAdministrativeData().getInProcessByUser());
    // An element missing from the map reads as null, not false.
    assertNull(drafts.getIsActiveEntity());
  }
}
