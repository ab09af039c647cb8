package com.sap.cds.reflect;

/** Stand-in for the model library's CdsModel; nothing here calls a member of it. */
public interface CdsModel {}
