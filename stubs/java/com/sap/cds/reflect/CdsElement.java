package com.sap.cds.reflect;

/** Stand-in for the model library's CdsElement; nothing here calls a member of it. */
public interface CdsElement {}
