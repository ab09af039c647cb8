package com.sap.cds;

import java.util.Map;

/** Stand-in for the data library's CDS data: a map of element names to values. */
public interface CdsData extends Map<String, Object> {}
