package com.sap.cds.ql.cqn;

/** Stand-in for the query library's CqnReference; nothing here calls a member of it. */
public interface CqnReference {}
