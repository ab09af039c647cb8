/*
 * Declares access to a transaction manager and a supplier of JDBC connections.
 */
package com.sap.cds.services.transaction;

import java.sql.Connection;
import java.util.function.Supplier;

public interface TransactionManagerFactory {
	
	TransactionManager getTransactionManger();

	Supplier<Connection> getConnectionSupplier();

}
