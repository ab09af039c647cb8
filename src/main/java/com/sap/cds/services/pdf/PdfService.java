package com.sap.cds.services.pdf;

import com.sap.cds.services.Service;

import java.io.OutputStream;
import java.util.Map;

/**
 * A service that can export arbitrary CDS entities to PDF.
 */
public interface PdfService extends Service {

  /**
   * The default pdf service.
   */
  String DEFAULT_NAME = "PdfService$Default";

  /**
   * Event to trigger conversion of data to a PDF Document
   */
  String EVENT_EXPORT = "EXPORT";

  /**
   * Exports the passed data to a PDF document written to the passed <code>OutputStream</code>.
   *
   * @param pdfDocumentDescription The document description to be applied
   * @param source The entries to be converted.
   * @param sink The output stream the PDF document is written to
   */
  void export(
      PdfDocumentDescription pdfDocumentDescription,
      Iterable<? extends Map<String, ?>> source,
      OutputStream sink
      );

}
