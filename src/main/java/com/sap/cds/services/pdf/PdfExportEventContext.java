package com.sap.cds.services.pdf;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.io.OutputStream;
import java.util.Map;

/**
 * Context class containing all data required to produce a PDF document.
 * 
 */
@EventName(PdfService.EVENT_EXPORT)
public interface PdfExportEventContext extends EventContext {

  /**
   * Creates a new {@link PdfExportEventContext} object.
   *
   * @return A new {@link PdfExportEventContext} object.
   */
  static PdfExportEventContext create() {
    // The event name is taken from the @EventName annotation on this interface, so it is always
    // PdfService.EVENT_EXPORT. Data, document description and output stream all start out unset.
    return EventContext.create(PdfExportEventContext.class, null);
  }

  /**
   * Returns the entries to be exported as rows of the table data.
   *
   * @return The entries to be exported
   */
  Iterable<? extends Map<String, ?>> getData();

  /**
   * Sets the entries to be exported as rows of the table data.
   *
   *
   */
  void setData(Iterable<? extends Map<String, ?>> data);

  /**
   * Returns the document description used for generating the PDF document.
   *
   * @return The document description
   */
  PdfDocumentDescription getDocumentDescription();

  /**
   * Sets the <code>PdfDocumentDescription</code> object use as descritpion for generating the PDF
   * document.
   *
   */
  void setDocumentDescription(PdfDocumentDescription pdfDocumentDescription);

  /**
   * Returns the output stream the PDF document is written to.
   *
   * @return The output stream.
   */
  OutputStream getOutputStream();

  /**
   * Sets the output stream the PDF document is written to.
   *
   *
   */
  void setOutputStream(OutputStream outputStream);

}
