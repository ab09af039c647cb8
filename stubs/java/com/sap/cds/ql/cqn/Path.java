package com.sap.cds.ql.cqn;

/** Stand-in for the query library's path, a reference to an element; no members are called. */
public interface Path extends CqnReference {}
