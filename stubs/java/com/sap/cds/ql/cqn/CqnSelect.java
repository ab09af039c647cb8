package com.sap.cds.ql.cqn;

/** Stand-in for the query library's CqnSelect; nothing here calls a member of it. */
public interface CqnSelect {}
