package com.sap.cds.services.cds;

import com.sap.cds.Result;
import com.sap.cds.ql.cqn.CqnDelete;
import com.sap.cds.ql.cqn.CqnInsert;
import com.sap.cds.ql.cqn.CqnSelect;
import com.sap.cds.ql.cqn.CqnUpdate;
import com.sap.cds.ql.cqn.CqnUpsert;
import com.sap.cds.services.Service;

import java.util.Map;

/**
 * Represents a service that interprets and executes CDS queries.
 */
public interface CdsService extends Service {

	/**
	 * Fields of an interface are implicitly public static final, and these literal strings are
	 * compile-time constants, so their values are copied into the code of every class that reads
	 * them. Changing one takes effect there only after those classes are recompiled. Compare event
	 * names with equals, since a string built at run time need not be the same instance as these
	 * constants.
	 */
	String EVENT_READ = "READ";
	String EVENT_CREATE = "CREATE";
	String EVENT_UPDATE = "UPDATE";
	String EVENT_DELETE = "DELETE";
	/**
	 * UPSERT is a name of its own rather than being reported as CREATE or UPDATE, matching the
	 * separate run overload that takes a CqnUpsert.
	 */
	String EVENT_UPSERT = "UPSERT";

	/**
	 * Sends (runs) the paramterized/non parameterized CdsQl SELECT query to this service.
	 *
	 * @param query      contained in {@link CqnSelect} to execute
	 * @param parameters list of query parameters
	 * @return {@link Result} containing the result
	 */
	Result run(CqnSelect query, Object... parameters);

	/**
	 * Sends (runs) the paramterized CdsQl SELECT query to this service.
	 *
	 * @param query         contained in {@link CqnSelect} to execute
	 * @param namedArgument map of query parameters
	 * @return {@link Result} containing the result
	 */
	Result run(CqnSelect query, Map<String, Object> namedArgument);

	/**
	 * Sends (runs) the paramterized CdsQl INSERT query to this service.
	 *
	 * @param query contained in {@link CqnInsert} to execute
	 * @return {@link Result} containing the result
	 */
	Result run(CqnInsert query);

	/**
	 * Sends (runs) the parameterized CdsQl UPSERT query to this service.
	 *
	 * @param query contained in {@link CqnUpsert} to execute
	 * @return {@link Result} containing the result
	 */
	Result run(CqnUpsert query);

	/**
	 * Sends (runs) the parameterized CdsQl UPDATE query to this service.
	 *
	 * @param query      contained in {@link CqnUpdate} to execute
	 * @param parameters list of query parameters
	 * @return {@link Result} containing the result
	 */
	Result run(CqnUpdate query, Object... parameters);

	/**
	 * Sends (runs) the parameterized CdsQl UPDATE query to this service.
	 *
	 * @param query         contained in {@link CqnUpdate} to execute
	 * @param namedArgument map of query parameters
	 * @return {@link Result} containing the result
	 */
	Result run(CqnUpdate query, Map<String, Object> namedArgument);

	/**
	 * Sends (runs) the CdsQl UPDATE to this service.
	 *
	 * @param query   contained in {@link CqnUpdate} to execute
	 * @param entries to update
	 * @return {@link Result} containing the result
	 */
	Result run(CqnUpdate query, Iterable<Map<String, Object>> entries);

	/**
	 * Sends (runs) the parameterized CdsQl DELETE query to this service.
	 *
	 * @param query      contained in {@link CqnDelete} to execute
	 * @param parameters list of query parameters
	 * @return {@link Result} containing the result
	 */
	Result run(CqnDelete query, Object... parameters);

	/**
	 * Sends (runs) the parameterized CdsQl DELETE query to this service.
	 *
	 * @param query         contained in {@link CqnDelete} to execute
	 * @param namedArgument map of query parameters
	 * @return {@link Result} containing the result
	 */
	Result run(CqnDelete query, Map<String, Object> namedArgument);

	/**
	 * Sends (runs) the CdsQl DELETE to this service.
	 *
	 * @param query   contained in {@link CqnDelete} to execute
	 * @param entries to delete
	 * @return {@link Result} containing the result
	 */
	Result run(CqnDelete query, Iterable<Map<String, Object>> entries);
}
