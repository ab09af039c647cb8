package com.sap.cds.ql.cqn;

/** Stand-in for the query library's CqnDelete; nothing here calls a member of it. */
public interface CqnDelete {}
