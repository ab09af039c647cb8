package com.sap.cds.services.runtime;

import com.sap.cds.Cds4jServiceLoader;
import com.sap.cds.reflect.CdsModel;
import com.sap.cds.services.transaction.TransactionManagerFactory;

import java.util.function.Supplier;

import javax.sql.DataSource;

/**
 * The {@link CdsRuntimeBuilder} allows to configure and build a {@link CdsRuntime}.
 * By default the {@link CdsRuntimeBuilder} instance is read from the {@link Cds4jServiceLoader}.
 */
public interface CdsRuntimeBuilder {

	/**
	 * As a functional interface, each provider argument can be given as a lambda or method
	 * reference.
	 */
	@FunctionalInterface
	interface ResourceProvider<R> {

		/**
		 * Unlike Supplier, create may throw a checked exception, so a provider need not wrap its
		 * failures.
		 */
		R create() throws Exception;

	}

	/**
	 * Sets a resource provider for a {@link CdsModel}.
	 * 
	 * @param cdsModelProvider
	 * @return {@link CdsRuntimeBuilder}
	 */
	CdsRuntimeBuilder withCdsModel(ResourceProvider<CdsModel> cdsModelProvider);

	/**
	 * Sets a resource provider for {@link TransactionManagerFactory}.
	 * 
	 * @param transactionManagerFactoryProvider
	 * @return {@link CdsRuntimeBuilder}
	 */
	CdsRuntimeBuilder withTransactionManagerFactory(ResourceProvider<TransactionManagerFactory> transactionManagerFactoryProvider);

	/**
	 * Sets a resource name of a model CSN.
	 * 
	 * @param csnResource
	 * 
	 * @return {@link CdsRuntimeBuilder}
	 */
	CdsRuntimeBuilder withCsnResource(String csnResource);

	/**
	 * Sets a resource provider for a {@link DataSource}.
	 * 
	 * @param dataSourceProvider
	 * @return {@link CdsRuntimeBuilder}
	 */
	CdsRuntimeBuilder withDataSource(ResourceProvider<DataSource> dataSourceProvider);

	/**
	 * Sets a resource name of a {@link DataSource}.
	 * 
	 * @param dataSourceName
	 * @return {@link CdsRuntimeBuilder}
	 */
	CdsRuntimeBuilder withDataSource(String dataSourceName);

	/**
	 * Registers a handler class.
	 * 
	 * @param type
	 * @param handler
	 * @return {@link CdsRuntimeBuilder}
	 */
	<T> CdsRuntimeBuilder withHandlerClass(Class<T> type, Supplier<T> handler);

	/**
	 * Registers all handlers in the given package.
	 * 
	 * @param pkg package to search for handler classes
	 * @return {@link CdsRuntimeBuilder}
	 */
	CdsRuntimeBuilder withHandlerPackage(String pkg);

	/**
	 * Builds the runtime.
	 *
	 * @return CdsRuntime
	 * @throws Exception 
	 */
	CdsRuntime build() throws Exception;

	/**
	 * @return {@link CdsRuntimeBuilder} made available by the {@link Cds4jServiceLoader}
	 */
	static CdsRuntimeBuilder builder() {
		// No implementation is named here; the builder is whatever Cds4jServiceLoader resolves for
		// this interface.
		return Cds4jServiceLoader.load(CdsRuntimeBuilder.class);
	}

}
