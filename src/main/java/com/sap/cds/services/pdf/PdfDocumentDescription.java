package com.sap.cds.services.pdf;

import com.sap.cds.CdsData;
import com.sap.cds.Struct;
import com.sap.cds.ql.CdsName;

import java.util.Collection;

/**
 * PDF document to be exported from a {@link com.sap.cds.services.pdf.PdfService}.
 *
 * @see com.sap.cds.services.pdf.PdfService
 */
@CdsName("PdfService.PdfDocument")
public interface PdfDocumentDescription extends CdsData {

  /**
   * The optional title of the PDF document.
   *
   * @see #getTitle()
   * @see #setTitle(String)
   */
  public final static String TITLE = "Title";

  /**
   * The document format.
   *
   * @see #getFormat()
   * @see #setFormat(Format)
   */
  public final static String FORMAT = "Format";

  /**
   * The PDF standard the document adheres to.
   *
   * @see #getPDFStandard()
   * @see #setPDFStandard(PDFStandard)
   */
  public final static String PDFSTANDARD = "PDFStandard";

  /**
   * The document signature.
   *
   * @see #getSignature()
   * @see #setSignature(Signature)
   */
  public final static String SIGNATURE = "Signature";

  /**
   * The optional cover page of the document.
   *
   * @see #getCoverPage()
   * @see #setCoverPage(Collection)
   */
  public final static String COVER_PAGE = "CoverPage";

  /**
   * The layout descriptions of the table columns.
   *
   * @see #getTableColumns()
   * @see #setTableColumns(Collection)
   */
  public final static String TABLE_COLUMNS = "TableColumns";

  /**
   * The optional title of the PDF document.
   *
   * @return The optional title of the PDF document.
   */
  @CdsName("Title")
  public String getTitle();

  /**
   * Sets the optional title of the PDF document.
   *
   *
   */
  @CdsName("Title")
  public void setTitle(String title);

  /**
   * Returns the document format.
   *
   * @return The document format.
   */
  @CdsName("Format")
  public Format getFormat();

  /**
   * Sets the document format.
   *
   *
   */
  @CdsName("Format")
  public void setFormat(Format format);

  /**
   * Returns the PDF standard the document adheres to.
   *
   * @return The PDF standard the document adheres to.
   */
  @CdsName("PDFStandard")
  public PDFStandard getPDFStandard();

  /**
   * Sets the PDF standard the document adheres to.
   *
   *
   */
  @CdsName("PDFStandard")
  public void setPDFStandard(PDFStandard standard);

  /**
   * Returns the document signature description.
   *
   * @return The document signature description.
   */
  @CdsName("Signature")
  public Signature getSignature();

  /**
   * Sets the document signature description.
   *
   *
   */
  @CdsName("Signature")
  public void setSignature(Signature signature);

  /**
   * Returns the optional cover page as HTML fragments.
   *
   * @return The HTML fragments of the cover page.
   */
  @CdsName("CoverPage")
  public Collection<String> getCoverPage();

  /**
   * Sets the optional cover page of this PDF document.
   *
   * @see #getCoverPage()
   *
   */
  @CdsName("CoverPage")
  public void setCoverPage(Collection<String> coverPageHTMLFragments);

  /**
   * Returns the layout descriptions of the table columns, each of which can have a header label.
   *
   * @see #setTableColumns(Collection)
   * @return The layout descriptions of the table columns.
   */
  @CdsName("TableColumns")
  public Collection<TableColumns> getTableColumns();

  /**
   * Sets the layout descriptions of the table columns.
   *
   * @see #getTableColumns()
   *
   */
  @CdsName("TableColumns")
  public void setTableColumns(Collection<TableColumns> columns);

  /**
   * Creates a new {@link PdfDocumentDescription} object.
   *
   * @return A new {@link PdfDocumentDescription} object.
   */
  static PdfDocumentDescription create() {
    // Returns a description with no elements set. The nested Format, PDFStandard and Signature
    // stay null until each is built with its own create() and set. Element names come from
    // @CdsName and match the string constants of this interface, e.g. TITLE is "Title", so a
    // constant and its annotation must change together.
    return Struct.create(PdfDocumentDescription.class);
  }

  /**
   * The format of the document: paper size, orientation, font size and fit to page.
   */
  public interface Format extends CdsData {

    /**
     * The paper size for requested pdf document.
     *
     * @see #getPaperSize()
     * @see #setPaperSize(String)
     */
    public final static String PAPER_SIZE = "PaperSize";

    /**
     * The page orientation.
     *
     * @see #getOrientation()
     * @see #setOrientation(String)
     */
    public final static String ORIENTATION = "Orientation";

    /**
     * The font size to start with.
     *
     * @see #getFontSize()
     * @see #setFontSize(Integer)
     */
    public final static String FONT_SIZE = "FontSize";

    /**
     * Adjust contents to fit to page paper, with an optional lower bound for the font size.
     *
     * @see #getFitToPage()
     * @see #setFitToPage(FitToPage)
     */
    public final static String FIT_TO_PAGE = "FitToPage";

    /**
     * Returns the paper size.
     *
     * @return The paper size.
     */
    @CdsName("PaperSize")
    public String getPaperSize();

    /**
     * Sets the paper size.
     *
     *
     */
    @CdsName("PaperSize")
    public void setPaperSize(String paperSize);

    /**
     * Returns the page orientation.
     *
     * @return The page orientation.
     */
    @CdsName("Orientation")
    public String getOrientation();

    /**
     * Sets the page orientation.
     *
     *
     */
    @CdsName("Orientation")
    public void setOrientation(String orientation);

    /**
     * Returns the font size to start with.
     *
     * @return The font size.
     */
    @CdsName("FontSize")
    public Integer getFontSize();

    /**
     * Sets the font size in pt to start with.
     *
     *
     */
    @CdsName("FontSize")
    public void setFontSize(Integer fontSize);

    /**
     * Returns the fit to page settings.
     *
     * @return The fit to page settings.
     */
    @CdsName("FitToPage")
    public FitToPage getFitToPage();

    /**
     * Sets the fit to page settings. The content is stepped down at most to the font size of
     * {@link FitToPage#setMinimumFontSize(Integer) minimumFontSize}, if set.
     *
     *
     */
    @CdsName("FitToPage")
    public void setFitToPage(FitToPage isFitToPage);

    /**
     * Creates a new {@link Format} object.
     *
     * @return A new {@link Format} object.
     */
    static Format create() {
      // Creates an empty format. FontSize is given in pt and is only the starting size. FitToPage
      // is a separate structure that must be created and set on its own. PaperSize and Orientation
      // are free strings, and nothing in this interface checks their values.
      return Struct.create(Format.class);
    }

    /**
     * Settings for reducing the document's contents to fit to the page.
     */
    public interface FitToPage extends CdsData {

      /**
       * If fit to page is enabled or not.
       *
       * @see #getIsEnabled()
       * @see #setIsEnabled(Boolean)
       */
      public final static String IS_ENABLED = "IsEnabled";

      /**
       * The lowest allowed font size for stepping the contents to in order to fit to page.
       *
       * @see #getMinimumFontSize()
       * @see #setMinimumFontSize(Integer)
       */
      public final static String MINIMUM_FONT_SIZE = "MinimumFontSize";

      /**
       * Checks if fit to page is enabled or disabled.
       *
       * @return If fit to page is enabled or not.
       */
      @CdsName("IsEnabled")
      public Boolean getIsEnabled();

      /**
       * Sets if fit to page is enabled or disabled.
       *
       *
       */
      @CdsName("IsEnabled")
      public void setIsEnabled(Boolean isEnabled);

      /**
       * The lowest allowed font size for stepping the contents to in order to fit to page.
       * <p>
       * If not set there will be no such lower bound.
       *
       * @return The lowest allowed font size for stepping the contents in order to fit to page.
       */
      @CdsName("MinimumFontSize")
      public Integer getMinimumFontSize();

      /**
       * Sets the lowest allowed font size for stepping the contents to in order to fit to page.
       * <p>
       * If not set there will be no such lower bound.
       *
       *
       */
      @CdsName("MinimumFontSize")
      public void setMinimumFontSize(Integer minFontSize);

      /**
       * Creates a new {@link FitToPage} object.
       *
       * @return A new {@link FitToPage} object.
       */
      static FitToPage create() {
        // Creates empty fit-to-page settings. With FontSize 12 and MinimumFontSize 8, content may
        // be stepped down from 12 but not below 8. If MinimumFontSize is left null there is no
        // lower bound. IsEnabled is a Boolean, so it can be null as well as true or false.
        return Struct.create(FitToPage.class);
      }

    }
  }

  /**
   * The PDF standard settings: accessibility and PDF/A conformance.
   */
  public interface PDFStandard extends CdsData {

    /**
     * If support for accessibility PDF is enabled.
     *
     * @see #getDoEnableAccessibility()
     * @see #setDoEnableAccessibility(Boolean)
     */
    public final static String DO_ENABLE_ACCESSIBILITY = "DoEnableAccessibility";

    /**
     * If PDF/A conformance is used.
     *
     * @see #getUsePDFAConformance()
     * @see #setUsePDFAConformance(Boolean)
     */
    public final static String USE_PDFACONFORMANCE = "UsePDFAConformance";

    /**
     * Checks if support for accessibility PDF is enabled or disabled.
     *
     * @return If support for accessibility PDF is enabled or not.
     */
    @CdsName("DoEnableAccessibility")
    public Boolean getDoEnableAccessibility();

    /**
     * Sets if support for accessibility PDF is enabled or disabled.
     *
     *
     */
    @CdsName("DoEnableAccessibility")
    public void setDoEnableAccessibility(Boolean doEnableAccessibility);

    /**
     * Checks if PDF/A conformance is enabled or disabled.
     *
     * @return a value indicating whether pdf conforms to pdfa-format
     */
    @CdsName("UsePDFAConformance")
    public Boolean getUsePDFAConformance();

    /**
     * Sets if PDF/A conformance is enabled or disabled.
     *
     * @param usePDFAConformance defines whether the PDF adheres to PDF/A conformance.
     */
    @CdsName("UsePDFAConformance")
    public void setUsePDFAConformance(Boolean usePDFAConformance);

    /**
     * Creates a new {@link PDFStandard} object.
     *
     * @return A new {@link PDFStandard} object.
     */
    static PDFStandard create() {
      // Creates empty standard settings. Both flags are Boolean wrappers rather than primitives,
      // so an unset flag reads as null, not false. Unboxing an unset flag throws a
      // NullPointerException.
      return Struct.create(PDFStandard.class);
    }
  }

  /**
   * The signature settings: whether a digital signature is added to the document and its reason.
   */
  public interface Signature extends CdsData {

    /**
     * Signature shall be added to the document.
     *
     * @see #getDoSign()
     * @see #setDoSign(Boolean)
     */
    public final static String DO_SIGN = "DoSign";

    /**
     * A reason for the signature.
     *
     * @see #getReason()
     * @see #setReason(String)
     */
    public final static String REASON = "Reason";

    /**
     * Returns if a signature shall be applied.
     *
     * @return If a signature shall be applied.
     */
    @CdsName("DoSign")
    public Boolean getDoSign();

    /**
     * Defines if a signature shall be applied.
     *
     * @see #getDoSign()
     */
    @CdsName("DoSign")
    public void setDoSign(Boolean doSign);

    /**
     * Returns the reason for the signature.
     *
     * @return The reason for the signature.
     */
    @CdsName("Reason")
    public String getReason();

    /**
     * Sets the reason for the signature.
     *
     */
    @CdsName("Reason")
    public void setReason(String reason);

    /**
     * Creates a new {@link Signature} object.
     *
     * @return A new {@link Signature} object.
     */
    static Signature create() {
      // Creates empty signature settings. Reason is stored beside DoSign and nothing here ties the
      // two, so a reason can be set while DoSign is false or null.
      return Struct.create(Signature.class);
    }

  }

  /**
   * A table column: the name of the column in the data and an optional header label.
   */
  public interface TableColumns extends CdsData {

    /**
     * The attribute name of the projection column as it is represented in the report data.
     *
     * @see #getName()
     * @see #setName(String)
     */
    public final static String NAME = "Name";

    /**
     * An optional name for the header of the column (i.e. <code>Book</code> can be aliased
     * to<code>Title</code>).
     *
     * @see #getHeader()
     * @see #setHeader(String)
     */
    public final static String HEADER = "Header";

    /**
     * Returns the attribute name of the projection column.
     *
     * @return The attribute name of the projection column.
     */
    @CdsName("Name")
    public String getName();

    /**
     * Sets the name of the projection column.
     *
     */
    @CdsName("Name")
    public void setName(String name);

    /**
     * Returns the name for the header column.
     *
     * @return The name for the header column.
     */
    @CdsName("Header")
    public String getHeader();

    /**
     * Sets the name for the header column.
     *
     */
    @CdsName("Header")
    public void setHeader(String header);

    /**
     * Creates a new {@link TableColumns} object.
     *
     * @return A new {@link TableColumns} object.
     */
    static TableColumns create() {
      // Creates an empty column. Name must match an attribute key in the exported rows, e.g. Name
      // "Book" picks each row's "Book" value. Header, if set, is shown in its place, e.g. "Title".
      return Struct.create(TableColumns.class);
    }

  }

}
