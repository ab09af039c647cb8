package com.sap.cds.ql.cqn;

/** Stand-in for the query library's CqnInsert; nothing here calls a member of it. */
public interface CqnInsert {}
