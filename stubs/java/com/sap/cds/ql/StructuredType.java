package com.sap.cds.ql;

/** Stand-in for the query library's structured type; nothing here calls a member of it. */
public interface StructuredType<T extends StructuredType<T>> {}
