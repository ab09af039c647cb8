package com.sap.cds;

import java.util.Map;

/** Stand-in for the data library's query result: the result rows, iterable as maps. */
public interface Result extends Iterable<Map<String, Object>> {}
