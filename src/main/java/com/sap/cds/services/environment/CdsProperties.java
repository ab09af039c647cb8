/*
 * Holds a tree of configuration defaults in nested static classes whose getters and setters Lombok
 * generates, so a value is read by chaining section getters from this root. Every field of the
 * root gets an object in its initializer, so no top-level section starts as null. Many leaves
 * extend Enabled, a nullable Boolean switch, and Servlet adds a path to it. Map-based sections
 * copy each map key into a blank service name whenever getServices is called. Their lookup methods
 * then filter that map by name, kind, binding or model, and build an unstored fallback config when
 * no name matches.
 */
package com.sap.cds.services.environment;

import com.sap.cds.docs.config.DocumentedProperty;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
public class CdsProperties {

    private Environment environment = new Environment();
	private DataSource dataSource = new DataSource();
	private Model model = new Model();
	private Security security = new Security();
	/**
	 * The index page is a Servlet at the root path and starts enabled, the same shape as the
	 * protocol endpoints further down.
	 */
	private Servlet indexPage = new Servlet("/", true);
	private Protocols protocols = new Protocols();
	private ODataV4 odataV4 = new ODataV4();
	@DocumentedProperty(false)
	private ODataX4 odataX4 = new ODataX4();
	private ODataV2 odataV2 = new ODataV2();
	private Hcql hcql = new Hcql();
	private Mcp mcp = new Mcp();
	private Composite composite = new Composite();
	private Messaging messaging = new Messaging();
	private MultiTenancy multiTenancy = new MultiTenancy();
	private Persistence persistence = new Persistence();
	private Application application = new Application();
	private Remote remote = new Remote();
	private Locales locales = new Locales();
	private Errors errors = new Errors();
	private Drafts drafts = new Drafts();
	private Query query = new Query();
	private Sql sql = new Sql();
	private AuditLog auditLog = new AuditLog();
	/**
	 * Must stay declared above taskScheduler, whose initializer reads
	 * outbox.getPersistent().getScheduler(). Java runs field initializers in textual order, so
	 * moving this line below that field would make its initializer dereference a null outbox.
	 */
	private Outbox outbox = new Outbox();
	/**
	 * Not a separate switch: it holds the same Scheduler object as outbox.persistent.scheduler, so
	 * toggling either path changes both. The link is made once at construction, so after
	 * setOutbox, setPersistent or setTaskScheduler replaces an object, the two paths no longer
	 * share state.
	 */
	@Deprecated
	private Enabled taskScheduler = outbox.getPersistent().getScheduler();
	@DocumentedProperty(false)
	private CloudSdk cloudSdk = new CloudSdk();
	private UnifiedCustomerLandscape ucl = new UnifiedCustomerLandscape();
	@DocumentedProperty(false)
	private OpenResourceDiscovery ord = new OpenResourceDiscovery();
    @DocumentedProperty(false)
	private Dashboard dashboard = new Dashboard();
	@DocumentedProperty(false)
	private BusinessDataCloud bdc = new BusinessDataCloud();

	@Getter
	@Setter
    public static class Environment {

        private Local local = new Local();
        private Production production = new Production();
        private Deployment deployment = new Deployment();
		@DocumentedProperty(false)
        private Enabled command = new Enabled(false);

		@Getter
		@Setter
		public static class Local {

            private String defaultEnvPath;
        }

		@Getter
		@Setter
		public static class Production extends Enabled {

		    private String profile = "cloud";
		    
		    /**
		     * Passing null leaves the switch undecided rather than on or off, so isEnabled returns
		     * null until a value is configured. Callers that need a plain boolean must decide what
		     * null means before unboxing.
		     */
		    public Production() {
		        super(null);
		    }
        }

		@Getter
		@Setter
		public static class Deployment {

		    private String version;
			@DocumentedProperty(false)
            private String appid;
        }
    }

	@Getter
	@Setter
	public static class DataSource {

        private Csv csv = new Csv();
        /**
         * Starts on; embedded and binding below keep the Java defaults false and null until set.
         */
        private Enabled autoConfig = new Enabled(true);
        private boolean embedded;
        private String binding;

		@Getter
		@Setter
		public static class Csv {

            private String initializationMode = "embedded";
            private String fileSuffix = ".csv";
            /**
             * Built with Arrays.asList, so the default list has a fixed size: set works, but add
             * or remove throws UnsupportedOperationException, so extend it by assigning a new list
             * through setPaths. The four entries cover db/data and db/csv, both relative to the
             * working directory and one level above it.
             */
            private List<String> paths = Arrays.asList("db/data/**", "db/csv/**", "../db/data/**", "../db/csv/**");
            private boolean singleChangeset;
        }
    }

	@Getter
	@Setter
	public static class Model {

        private String csnPath = "edmx/csn.json";
		@DocumentedProperty(false)
        private Enabled universalCsn = new Enabled(false);
        private Provider provider = new Provider();
        /**
         * Starts false, so UI annotations stay out unless this is turned on.
         */
        private boolean includeUiAnnotations = false;

		@Getter
		@Setter
		public static class Provider {

            private String url;
            private boolean extensibility = true;
            private boolean toggles = true;
            private Cache cache = new Cache();

			@Getter
			@Setter
			public static class Cache {

                private int maxSize = 20;
                private int expirationTime = 3600;
                private int refreshTime = 60;
            }
        }
    }

	@Getter
	@Setter
	public static class Security {

        private boolean logPotentiallySensitive = false;
        private Authentication authentication = new Authentication();
        private Authorization authorization = new Authorization();
        private Identity identity = new Identity();
        private Xsuaa xsuaa = new Xsuaa();
        private Mock mock = new Mock();

		@Getter
		@Setter
		public static class Authentication {

            private String mode = "model-strict";
            private boolean authenticateMetadataEndpoints = true;
            private boolean authenticateUnknownEndpoints = true;
            private boolean normalizeProviderTenant = true;
            private Enabled authConfig = new Enabled(true);
            private String clientCertificateHeader = "X-Forwarded-Client-Cert";
            private Enabled internalUserAccess = new Enabled(true);
        }

		/**
		 * Is itself a switch, on by default, and nests further switches for draft protection, deep
		 * checks and instance-based checks. Each nested Enabled keeps its own value, so turning
		 * this outer one off does not change what the inner isEnabled calls return.
		 */
		@Getter
		@Setter
		public static class Authorization extends Enabled {

            private Enabled draftProtection = new Enabled(true);
            private Enabled deep = new Enabled(true);
            private InstanceBased instanceBased = new InstanceBased();

            public Authorization() {
                super(true);
            }

			@Getter
			@Setter
			public static class InstanceBased {

				@DocumentedProperty(false)
                private Enabled customEvents = new Enabled(true);
                private Enabled rejectSelectedUnauthorizedEntity = new Enabled(true);
                private Enabled checkInputData = new Enabled(true);
            }
        }

		@Getter
		@Setter
		public static class Identity extends Enabled {

            private String binding;
            private boolean exposePlansAsRoles = true;

            public Identity() {
                super(true);
            }
        }

		/**
		 * Starts enabled like Identity; the two hold separate binding names and separate switches.
		 */
		@Getter
		@Setter
		public static class Xsuaa extends Enabled {

			private String binding;
			@DocumentedProperty(false)
            @Deprecated(forRemoval = false)
            private boolean allowMultipleBindings = false;
			
			public Xsuaa() {
                super(true);
            }
        }

		/**
		 * The mock user and tenant maps are filled by key. Both getters below rewrite stored
		 * entries in place before returning, so reading them changes the configured objects.
		 */
		@Getter
		@Setter
		public static class Mock extends Enabled {

			private Map<String, User> users = new HashMap<>();
            private Enabled defaultUsers = new Enabled(true);
            private Map<String, Tenant> tenants = new HashMap<>();

            public Mock() {
                super(true);
            }

            /**
             * Fills each null or blank name with its map key, mutating the stored User; a user
             * under key u1 with name "  " comes back named u1. When defaultUsers is on, the result
             * is a new map from withDefaultUsers, otherwise the live map itself. So edits to the
             * returned map reach the configuration only in the second case.
             */
            public Map<String, User> getUsers() {
                users.forEach((k, v) -> {
                    if ((v.getName() == null) || (v.getName().trim().isEmpty())) {
                        v.setName(k);
                    }
                });
                // Unboxes the Boolean from isEnabled, so defaultUsers must hold true or false
                // here, not null.
                if (defaultUsers.isEnabled()) {
                    return withDefaultUsers(users);
                }
                return users;
            }
            
            /**
             * Builds a new map so the configured one stays untouched. The configured users are put
             * after the four built-in ones, so a configured user under the key "authenticated",
             * "system", "internal" or "privileged" replaces the built-in one. New User objects are
             * built on each call, so edits to them are lost by the next getUsers.
             */
            private Map<String, User> withDefaultUsers(Map<String, User> configured) {
                Map<String, User> users = new HashMap<>();
                User authenticated = new User();
                authenticated.setName("authenticated");
                users.put("authenticated", authenticated);
                User system = new User();
                system.setName("system");
                system.setSystemUser(true);
                users.put("system", system);
                User internal = new User();
                internal.setName("internal");
                internal.setInternalUser(true);
                users.put("internal", internal);
                User privileged = new User();
                privileged.setName("privileged");
                privileged.setPrivileged(true);
                users.put("privileged", privileged);
                users.putAll(configured);
                return users;
            }

            /**
             * Uses the same key-to-name defaulting as getUsers but adds no built-in entries. It
             * returns the live map, so changes made through it stay in the configuration.
             */
            public Map<String, Tenant> getTenants() {
                tenants.forEach((k, v) -> {
                    if ((v.getName() == null) || (v.getName().trim().isEmpty())) {
                        v.setName(k);
                    }
                });
                return tenants;
            }

			@Getter
			@Setter
			public static class User {

				private String id;
                private String name;
                /**
                 * Defaults to the empty string rather than null, so a user with a name passes
                 * isValid even when no password is configured.
                 */
                private String password = "";
                private String tenant;
                private boolean systemUser = false;
                private boolean privileged = false;
                private boolean internalUser = false;
                private List<String> roles = new ArrayList<>();
                /**
                 * Unlike roles, attributes and additional, features starts as null, so callers
                 * must tell an unset list from an empty one.
                 */
                private List<String> features;
                private Map<String, List<String>> attributes = new HashMap<>();
                private Map<String, Object> additional = new HashMap<>();

                // stored in the additional attributes
                private List<String> policies;

                /**
                 * Reads the value stored under the key "policies" in additional, so policies set
                 * here travel with the other additional attributes. Replacing additional through
                 * setAdditional also replaces or drops them. The cast is unchecked, so a value of
                 * another type under that key only fails where the caller uses it as a list.
                 */
                public List<String> getPolicies() {
                    return (List<String>) additional.get("policies");
                }

                /**
                 * Writes into the current additional map, which setAdditional can swap out;
                 * policies set before such a swap are not carried over.
                 */
                public void setPolicies(List<String> policies) {
                    additional.put("policies", policies);
                }

                /**
                 * Requires a non-empty name and a non-null password, and accepts an empty
                 * password. Because getUsers first fills null or blank names from map keys, a user
                 * read through it fails here only when its password was set to null or its map key
                 * itself is empty.
                 */
                public boolean isValid() {
                    return getName() != null && !getName().isEmpty() && getPassword() != null;
                }
            }

			@Getter
			@Setter
			public static class Tenant {

				private String name;
                private List<String> features = new ArrayList<>();
            }
        }
    }

	@Getter
	@Setter
	public static class Protocols {

		/**
		 * List.of yields an unmodifiable list, so this default cannot be edited in place; replace
		 * it through setDefaults.
		 */
		private List<String> defaults = List.of("odata-v2", "odata-v4", "odata-x4");
    }

	@Getter
	@Setter
	public static class ODataV4 {

        /**
         * Starts enabled at /odata/v4. Its path and switch are set independently through the
         * Servlet setters.
         */
        private Servlet endpoint = new Servlet("/odata/v4", true);
        private FioriPreview fioriPreview = new FioriPreview();
        private boolean contextAbsoluteUrl = false;
        private String edmxPath = "edmx/v4";
        private Enabled lazyI18n = new Enabled(true);
        @DocumentedProperty(false)
        private Enabled cdsToEdm = new Enabled(false);
        private Batch batch = new Batch();
        @DocumentedProperty(false)
        private Apply apply = new Apply();
        private String searchMode = "odata-lenient";

		@Getter
		@Setter
		public static class FioriPreview extends Enabled {

            private UI5 ui5 = new UI5();

            public FioriPreview() {
                super(true);
            }

			@Getter
			@Setter
			public static class UI5 {

                private String version;
                private String host = "https://sapui5.hana.ondemand.com";
            }
        }

		@Getter
		@Setter
		public static class Batch {

            private long maxRequests = -1L;
        }

		@Getter
		@Setter
		public static class Apply {

            private Enabled transformations = new Enabled(false);
        }
    }

	@Getter
	@Setter
	public static class ODataX4 {

		/**
		 * Unlike the v2 and v4 endpoints, this one is created disabled, although
		 * protocols.defaults lists odata-x4.
		 */
		private Servlet endpoint = new Servlet("/odata/x4", false);
        private String edmxPath = "edmx/odata/x4";
    }

	@Getter
	@Setter
	public static class ODataV2 {

        private Servlet endpoint = new Servlet("/odata/v2", true);
        private String edmxPath = "edmx/v2";
        private boolean caseSensitiveFilter = true;
        private String searchMode = "odata-lenient";
        private Batch batch = new Batch();

		@Getter
		@Setter
		public static class Batch {

            private long maxRequests = -1L;
        }
    }

	@Getter
	@Setter
	public static class Hcql {

        private Servlet endpoint = new Servlet("/hcql", true);
        @DocumentedProperty(false)
        private Enabled v2 = new Enabled(false);
    }

	@Getter
	@Setter
	public static class Mcp {

        private Servlet endpoint = new Servlet("/mcp", true);
        private AutoWired autoWired = new AutoWired();
        /**
         * Alias of autoWired: both fields point to one AutoWired object, so a value set through
         * either path is seen through the other. Calling setAutoWired or setAutoConfig afterwards
         * swaps only that one field, after which the two stop sharing state.
         */
        @Deprecated(forRemoval = true)
        private AutoWired autoConfig = autoWired;
        private boolean callPerActionTool = false;
        private boolean toonFormat = true;
		private int maxInputChars = 2000;

		@Getter
		@Setter
		public static class AutoWired extends Enabled {

            private String host = "localhost";
            private Integer port;
            /**
             * Defaults to privileged, the same name as one of the built-in mock users that
             * Security.Mock adds when default users are on. The password stays null unless
             * configured.
             */
            private String user = "privileged";
            private String password;

            public AutoWired() {
                super(false);
            }
        }

        /**
         * Adds nothing to AutoWired. An instance of it starts disabled through the AutoWired
         * constructor and can be passed wherever an AutoWired is expected.
         */
        @Deprecated(forRemoval = true)
        public static class AutoConfig extends AutoWired {
        }
    }

    /**
     * Only setters are generated here; the hand-written getServices supplies the getter so it can
     * default names first.
     */
    @Setter
    public static class Composite {
        
        private Map<String, CompositeServiceConfig> services = new HashMap<>();

        /**
         * Before returning the live map, sets the name of each entry whose name is null or blank
         * to its key. An entry under key orders with no name gets the name orders, while an entry
         * with an explicit name keeps it even when it differs from the key. The same step runs in
         * the Messaging, Persistence, Application, Remote and Outbox getters.
         */
        public Map<String, CompositeServiceConfig> getServices() {
            services.forEach((k, v) -> {
                if ((v.getName() == null) || (v.getName().trim().isEmpty())) {
                    v.setName(k);
                }
            });
            return services;
        }

        @Getter
        @Setter
        public static class CompositeServiceConfig {

            private String name;
            private List<Route> routes = new ArrayList<>();

            public CompositeServiceConfig(String name) {
                this.name = name;
            }
            
            public CompositeServiceConfig() {
            }

            @Getter
            @Setter
            public static class Route {

                private String service;
                private List<String> events = new ArrayList<>();
            }
        }
    }

	@Getter
	@Setter
	public static class Messaging {

        private MessagingWebhooks webhooks = new MessagingWebhooks();
        @DocumentedProperty(false)
        private boolean resetQueues = false;
        /**
         * Reuses the Route type of composite services, so a route here has the same service name
         * and event list.
         */
        private List<Composite.CompositeServiceConfig.Route> routes = new ArrayList<>();
        private Map<String, MessagingServiceConfig> services = new HashMap<>();

        public Map<String, MessagingServiceConfig> getServices() {
            services.forEach((k, v) -> {
                if ((v.getName() == null) || (v.getName().trim().isEmpty())) {
                    v.setName(k);
                }
            });
            return services;
        }

        /**
         * Looks up by name rather than by map key, after getServices has copied keys into blank
         * names. So a service stored under one key with a different explicit name is found only by
         * that name. HashMap order is unspecified, so if two entries share a name, which one is
         * returned is not fixed. When nothing matches, a new enabled config with the given name is
         * returned but not put into the map, so settings written to it are not kept.
         */
        public MessagingServiceConfig getService(String name) {
            return getServices().values().stream()
                .filter(s -> Objects.equals(s.getName(), name))
                .findFirst()
                .orElse(new MessagingServiceConfig(name));
        }

        /**
         * Matches with Objects.equals, so passing null returns every service whose kind is unset.
         * The result is a new list whose elements are the stored configs themselves.
         */
        public List<MessagingServiceConfig> getServicesByKind(String kind) {
            return getServices().values().stream()
                .filter(s -> Objects.equals(s.getKind(), kind))
                .collect(Collectors.toList());
        }

        /**
         * A service matches if its binding equals the argument, or if it has no binding and its
         * name equals it. A service under key events with no binding is therefore returned for
         * getServicesByBinding("events"). Passing null matches every service without a binding
         * through the first test.
         */
        public List<MessagingServiceConfig> getServicesByBinding(String binding) {
            return getServices().values().stream()
                .filter(s -> Objects.equals(s.getBinding(), binding) || (s.getBinding() == null && Objects.equals(s.getName(), binding)))
                .collect(Collectors.toList());
        }

		@Getter
		@Setter
		public static class MessagingWebhooks extends Enabled {

            private String url;

            public MessagingWebhooks() {
                super(true);
            }
        }

		@Getter
		@Setter
		public static class MessagingServiceConfig extends Enabled {

			private String name;
            private String kind;
            private String binding;
            private String subscribePrefix;
            private String publishPrefix;
            private String format;
            private Connection connection = new Connection();
            private Queue queue = new Queue();
            /**
             * Refers to the nested MessagingServiceConfig.Outbox, which shadows the top-level
             * Outbox inside this type. The same holds for Inbox, a class declared only here.
             */
            private Outbox outbox = new Outbox();
            private Inbox inbox = new Inbox();

            public MessagingServiceConfig() {
                super(true);
            }
            public MessagingServiceConfig(String name) {
                super(true);
                this.name = name;
            }

			@Getter
			@Setter
			public static class Connection {

                private boolean dedicated = false;
                private Map<String, String> properties = new HashMap<>();
                @DocumentedProperty(false)
                private ConnectionPool connectionPool = new ConnectionPool();
            }

			@Getter
			@Setter
			public static class Queue {

                private String name;
                private Map<String, Object> config = new HashMap<>();
                private List<String> subscriptions = new ArrayList<>();
                private boolean forceListening = false;
            }

			@Getter
			@Setter
			public static class Outbox extends Enabled {

                private String name = "DefaultOutboxOrdered";

                public Outbox() {
                    super(true);
                }
            }

			@Getter
			@Setter
			public static class Inbox extends Enabled {

                /**
                 * Names the same default outbox as Outbox above, but the inbox starts disabled
                 * while the outbox starts enabled.
                 */
                private String name = "DefaultOutboxOrdered";

                public Inbox() {
                    super(false);
                }
            }
        }
    }

	@Getter
	@Setter
	public static class MultiTenancy {

        private Servlet endpoint = new Servlet("/mt/v1.0/subscriptions", true);
        private SubscriptionManager subscriptionManager = new SubscriptionManager();
        /**
         * Resolves to MultiTenancy.DataSource, not the top-level DataSource section. Likewise
         * security and mock below use the MultiTenancy nested classes, so setters on those fields
         * expect the nested types.
         */
        private DataSource dataSource = new DataSource();
        private ServiceManager serviceManager = new ServiceManager();
        private HanaMtService hanaMtService = new HanaMtService();
        private Security security = new Security();
        @Deprecated
        @DocumentedProperty(false)
        private Deployer deployer = new Deployer();
        private Sidecar sidecar = new Sidecar();
        private AppUi appUi = new AppUi();
        private HealthCheck healthCheck = new HealthCheck();
        private Liquibase liquibase = new Liquibase();
        private ProvisioningService provisioning = new ProvisioningService();
        private Mock mock = new Mock();
        private String componentScan;
        private Dependencies dependencies = new Dependencies();

		@Getter
		@Setter
		public static class Dependencies {

            private boolean destination = false;
            private boolean portal = true;
            private boolean html5AppsRepo = true;
        }

		@Getter
		@Setter
		public static class SubscriptionManager {

            private Servlet endpoint = new Servlet("/mt/sms/subscriptions", true);
        }

		@Getter
		@Setter
		public static class DataSource {

            private String pool = "hikari";
            private Enabled combinePools = new Enabled(false);
            private String hanaEncryptionMode;

            @DocumentedProperty(false)
            private Enabled x509 = new Enabled(false);
        }

		@Getter
		@Setter
		public static class ServiceManager {

            /**
             * A Duration, so this default is twenty minutes; the token timeout below is thirty
             * seconds.
             */
            private Duration cacheRefreshInterval = Duration.ofMinutes(20L);
            @DocumentedProperty(false)
            private Enabled acceptInstancesWithoutTenant = new Enabled(false);
            @DocumentedProperty(false)
            private Enabled ignoreDuplicateTenantInstances = new Enabled(false);
            private Duration tokenRetrievalTimeout = Duration.ofSeconds(30L);
            @DocumentedProperty(false)
            private Enabled v2 = new Enabled(false);
            @DocumentedProperty(false)
            private Duration singleReadInterval = Duration.ZERO;
        }

		@Getter
		@Setter
		public static class HanaMtService {
			
			private Duration tokenRetrievalTimeout = Duration.ofSeconds(30L);
            private String hanaTenantPrefix;
        }

		@Getter
		@Setter
		public static class Security {

            private String subscriptionScope = "mtcallback";
        }

		@Getter
		@Setter
		public static class Deployer {

            private String url;
            private String user;

            @DocumentedProperty(sensitive = true)
            private String password;
            private Duration asyncTimeout = Duration.ofMinutes(10L);
        }

		@Getter
		@Setter
		public static class Sidecar {

            private String url;
            private Duration pollingInterval = Duration.ofSeconds(5L);
            private Duration pollingTimeout = Duration.ofMinutes(20L);
        }

		@Getter
		@Setter
		public static class AppUi {

            private String url;
            private String tenantSeparator;
        }

		@Getter
		@Setter
		public static class HealthCheck extends Enabled {

            private String healthCheckStatement = "";
            private Duration interval = Duration.ofSeconds(10L);
            private Duration timeout = Duration.ofSeconds(1L);

            public HealthCheck() {
                super(true);
            }
        }

		@Getter
		@Setter
		public static class Liquibase {

            private String changeLog = "/db/changelog/db.changelog-master.yaml";
            private String contexts;
        }

		@Getter
		@Setter
		public static class ProvisioningService {

            private String url;
            private Duration pollingInterval = Duration.ofSeconds(5L);
            private Duration pollingTimeout = Duration.ofMinutes(10L);
        }

		/**
		 * Starts with enabled set to null like Environment.Production, leaving the switch
		 * undecided until configured.
		 */
		@Getter
		@Setter
		public static class Mock extends Enabled {

            private String sqliteDirectory;

            public Mock() {
                super(null);
            }
        }
    }

	@Getter
	@Setter
	public static class Persistence {

        private Map<String, PersistenceServiceConfig> services = new HashMap<>();
        private ChangeSet changeSet = new ChangeSet();

        public Map<String, PersistenceServiceConfig> getServices() {
            services.forEach((k, v) -> {
                if ((v.getName() == null) || (v.getName().trim().isEmpty())) {
                    v.setName(k);
                }
            });
            return services;
        }

		@Getter
		@Setter
		public static class PersistenceServiceConfig extends Enabled {

            private String name;  
            private String binding;
            private String dataSource;
            private String transactionManager;

            public PersistenceServiceConfig() {
                super(true);
            }
            
            /**
             * Delegates to the no-argument constructor so the config starts enabled before the
             * name is set.
             */
            public PersistenceServiceConfig(String name) {
                this();
                this.name = name;
            }
        }

		@Getter
		@Setter
		public static class ChangeSet {

            private boolean enforceTransactional = true;
        }
    }

	@Getter
	@Setter
	public static class Application {

        private Map<String, ApplicationServiceConfig> services = new HashMap<>();

        public Map<String, ApplicationServiceConfig> getServices() {
            services.forEach((k, v) -> {
                if ((v.getName() == null) || (v.getName().trim().isEmpty())) {
                    v.setName(k);
                }
            });
            return services;
        }

        /**
         * Same lookup rule as Messaging.getService. The fallback ApplicationServiceConfig is not
         * stored and carries a fresh Serve with ignore false and empty protocol and endpoint
         * lists.
         */
        public ApplicationServiceConfig getService(String name) {
            return getServices().values().stream()
                .filter(s -> Objects.equals(s.getName(), name))
                .findFirst()
                .orElse(new ApplicationServiceConfig(name));
        }

        /**
         * A service without a model matches when its name equals the argument. So a service keyed
         * CatalogService with no model set is returned for getServicesByModel("CatalogService"),
         * as is any service whose model is that string.
         */
        public List<ApplicationServiceConfig> getServicesByModel(String model) {
            return getServices().values().stream()
                .filter(s -> Objects.equals(s.getModel(), model) || (s.getModel() == null && Objects.equals(s.getName(), model)))
                .collect(Collectors.toList());
        }

		@Getter
		@Setter
		public static class ApplicationServiceConfig {

            private String name;
            private String model;

            private Serve serve = new Serve();

            public ApplicationServiceConfig() {
            }
            
            public ApplicationServiceConfig(String name) {
                this.name = name;
            }

			@Getter
			@Setter
			public static class Serve {

                private boolean ignore;
                private String path;
                private List<String> protocols = new ArrayList<>();
                private List<Endpoint> endpoints = new ArrayList<>();

				@Getter
				@Setter
				public static class Endpoint {

                    private String path;
                    private String protocol;
                }
            }
        }
    }

	@Getter
	@Setter
	public static class Remote {

        private Map<String, RemoteServiceConfig> services = new HashMap<>();

        public Map<String, RemoteServiceConfig> getServices() {
            services.forEach((k, v) -> {
                if ((v.getName() == null) || (v.getName().trim().isEmpty())) {
                    v.setName(k);
                }
            });
            return services;
        }

        /**
         * Same lookup rule as Messaging.getService; the unstored fallback gets the defaults of
         * RemoteServiceConfig, including the odata-v4 type.
         */
        public RemoteServiceConfig getService(String name) {
            return getServices().values().stream()
                .filter(s -> Objects.equals(s.getName(), name))
                .findFirst()
                .orElse(new RemoteServiceConfig(name));
        }

        public List<RemoteServiceConfig> getServicesByModel(String model) {
            return getServices().values().stream()
                .filter(s -> Objects.equals(s.getModel(), model) || (s.getModel() == null && Objects.equals(s.getName(), model)))
                .collect(Collectors.toList());
        }

		@Getter
		@Setter
		public static class RemoteServiceConfig {

            /**
             * Named string values for the type field; the odata-v2 and odata-v4 strings match
             * entries of Protocols.defaults.
             */
            public static final String ODATA_V2_TYPE = "odata-v2";
            public static final String ODATA_V4_TYPE = "odata-v4";
            public static final String HCQL_TYPE = "hcql";
            public static final String RFC_TYPE = "rfc";

            private String name;
			private String model;
            /**
             * New configs, including the fallback from Remote.getService, start with the odata-v4
             * type constant.
             */
            private String type = ODATA_V4_TYPE;
            private Http http = new Http();
            private Destination destination = new Destination();
            private Binding binding = new Binding();
            @DocumentedProperty(false)
            private Rfc rfc = new Rfc();

            public RemoteServiceConfig() {
            }

            public RemoteServiceConfig(String name) {
                this.name = name;
            }

			@Getter
			@Setter
			public static class Rfc {

                private boolean transactionalByDefault = true;
                private boolean commitAndWait = false;
            }

			@Getter
			@Setter
			public static class Destination {

				private String name;
                @DocumentedProperty(sensitive = true)
                private Map<String, Object> properties = new HashMap<>();
                private String retrievalStrategy;
                private String tokenExchangeStrategy;
            }

			@Getter
			@Setter
			public static class Binding {

				private String name;
                private String onBehalfOf = "currentUser";
                private Map<String, String> options = new HashMap<>();
            }

			@Getter
			@Setter
			public static class Http {

				private String suffix;
                private String service;
                @DocumentedProperty(sensitive = true)
                private Map<String, String> headers = new HashMap<>();
                private Map<String, String> queries = new HashMap<>();
                /**
                 * Starts disabled, so csrf handling for a remote service is off unless configured.
                 */
                private Enabled csrf = new Enabled(false);
            }
        }
    }

	@Getter
	@Setter
	public static class Locales {

		private Normalization normalization = new Normalization();

		@Getter
		@Setter
		public static class Normalization {

			private boolean defaults = true;
            private List<String> includeList = new ArrayList<>();
		}
	}

	@Getter
	@Setter
	public static class Errors {

        private Enabled stackMessages = new Enabled(true);

        private Enabled defaultTranslations = new Enabled(true);
		private boolean extended = false;

        @Deprecated
        private boolean combined = true;

		private boolean preferServiceException = false;
    }

	@Getter
	@Setter
	public static class Drafts {

        private Duration cancellationTimeout = Duration.ofMinutes(15L);
        private Duration deletionTimeout = Duration.ofDays(30L);
        private String persistence = "joint";
        private boolean enforceReadonly;
        /**
         * A Boolean wrapper left null, so an unset value stays distinct from false;
         * enforceReadonly above is a plain boolean that starts false.
         */
        private Boolean postActive;
        @DocumentedProperty(false)
        private String deleteStrategy = "flat";
        private GC gc = new GC();

		@Getter
		@Setter
		public static class GC extends Enabled {
			
			/**
			 * Six hours between runs by default, with up to five minutes as the maximum pause.
			 */
			private Duration interval = Duration.ofHours(6L);
			private Duration maxPause = Duration.ofMinutes(5L);

			public GC() {
				super(true);
			}
		}
    }

	@Getter
	@Setter
	public static class Query {

        private Limit limit = new Limit();
        private Enabled implicitSorting = new Enabled(true);
        @DocumentedProperty(false)
        private Validation validation = new Validation();
        private Restrictions restrictions = new Restrictions();
        @DocumentedProperty(false)
        private Enabled deepEntityReadonly = new Enabled(false);

		@Getter
		@Setter
		public static class Limit {

            // exposed as "default" through the explicit accessors below
            @Getter(AccessLevel.NONE)
            @Setter(AccessLevel.NONE)
            private int _default = 0;
            private int max = 1000;
            private Enabled reliablePaging = new Enabled(false);

            public Limit() {
            }

            /**
             * default is a reserved word in Java and cannot name a field, so the value lives in
             * _default. These hand-written accessors give the property the name default. It starts
             * at 0 while max starts at 1000.
             */
            public int getDefault() {
                return _default;
            }

            public void setDefault(int _default) {
                this._default = _default;
            }
        }

		@Getter
		@Setter
		public static class Validation {

            private Enabled parameters = new Enabled(true);
        }

		@Getter
		@Setter
		public static class Restrictions extends Enabled {

            private Expand expand = new Expand();
            private Enabled filter = new Enabled(true);

            /**
             * The restrictions switch starts off while its expand and filter switches start on.
             * Each keeps its own value, so reading expand.isEnabled alone does not reflect this
             * outer switch.
             */
            public Restrictions() {
                super(false);
            }

			@Getter
			@Setter
			public static class Expand extends Enabled {

                private int maxLevels = -1;

                public Expand() {
                    super(true);
                }
            }
        }
    }

	@Getter
	@Setter
	public static class Sql {

        private int maxBatchSize = 1000;
        @DocumentedProperty(false)
        private String collate = "strings";
        private Hana hana = new Hana();
        private InlineCount inlineCount = new InlineCount();
        @DocumentedProperty(false)
        private Search search = new Search();
        @DocumentedProperty(false)
        private RuntimeView runtimeView = new RuntimeView();
        @DocumentedProperty(false)
        private FilteredView filteredView = new FilteredView();
        private ToOnePath toOnePath = new ToOnePath();

		@Getter
		@Setter
		public static class ToOnePath {

            private String mode = "always-join";
        }

		@Getter
		@Setter
		public static class Hana {

            private boolean ignoreLocale = false;
            @Deprecated
            private String optimizationMode = "hex";
            @DocumentedProperty(false)
            private Enabled docstore = new Enabled(false);
            /**
             * Resolves to Hana.Search with fuzzy settings, a different class from Sql.Search,
             * which holds only a mode.
             */
            private Search search = new Search();

			@Getter
			@Setter
			public static class Search {

                private boolean fuzzy = false;
                /**
                 * Built from the string "0.8", so the BigDecimal holds exactly 0.8, which a
                 * BigDecimal built from the double 0.8 would not.
                 */
                private BigDecimal fuzzinessThreshold = new BigDecimal("0.8");
            }
        }

		@Getter
		@Setter
		public static class InlineCount {

            private String mode = "auto";
        }

		@Getter
		@Setter
		public static class Search {

            private String mode;
        }

		@Getter
		@Setter
		public static class RuntimeView {

            private String mode = "cte";
        }

		@Getter
		@Setter
		public static class FilteredView {

            private String mode = "view";
        }
    }

	@Getter
	@Setter
	public static class AuditLog {

        private V2 v2 = new V2();
        private PersonalData personalData = new PersonalData();
        /**
         * Refers to the nested AuditLog.Outbox, which shadows the top-level Outbox here. It starts
         * enabled and names DefaultOutboxUnordered, not the ordered outbox used for messaging.
         */
        private Outbox outbox = new Outbox();
        @DocumentedProperty(false)
        private StandardEvents standardEvents = new StandardEvents();
        /**
         * Uses the no-argument ConnectionPool constructor, so it gets the defaults of 200
         * connections, 20 per route, a 60-second timeout and pooling combined.
         */
        private ConnectionPool connectionPool = new ConnectionPool();

		@Getter
		@Setter
		public static class PersonalData extends Enabled {

            private boolean throwOnMissingDataSubject = true;
            private Enabled logRead = new Enabled(true);
            @DocumentedProperty(false)
            private Enabled logInsert = new Enabled(true);
            @DocumentedProperty(false)
            private Enabled logDelete = new Enabled(true);
            @DocumentedProperty(false)
            private Enabled logUpdate = new Enabled(true);

            public PersonalData() {
                super(true);
            }
        }

		@Getter
		@Setter
		public static class Outbox extends Enabled {

            private String name = "DefaultOutboxUnordered";

            public Outbox() {
                super(true);
            }
        }

		@Getter
		@Setter
		public static class V2 extends Enabled {

			@DocumentedProperty(false)
            private boolean useLogonName = false;
            
            public V2() {
                super(true);
            }
        }

		@Getter
		@Setter
		public static class StandardEvents extends Enabled {

            private Enabled tenantLifecycleEvents = new Enabled(false);
            private Enabled unauthorizedRequestEvent = new Enabled(true);
            
            /**
             * The standard-events switch starts off while its unauthorizedRequestEvent switch
             * starts on; the inner value does not follow the outer one.
             */
            public StandardEvents() {
                super(false);
            }
        }
    }

	@Getter
	@Setter
	public static class Outbox {

		private InMemory inMemory = new InMemory();
		/**
		 * Persistent has no no-argument constructor, so it is built here with an explicit true.
		 */
		private Persistent persistent = new Persistent(true);
		@DocumentedProperty(false)
		private Duration tenantsInfoRefreshInterval = Duration.ofMinutes(5L);		
		@DocumentedProperty(false)
		private Enabled providerTenant = new Enabled(true);
		private Map<String, OutboxServiceConfig> services = new HashMap<>();

        public Map<String, OutboxServiceConfig> getServices() {
            services.forEach((k, v) -> {
                if ((v.getName() == null) || (v.getName().trim().isEmpty())) {
                    v.setName(k);
                }
            });
            return services;
        }

        /**
         * Same lookup rule as Messaging.getService. The unstored fallback starts enabled with 10
         * max attempts, 2 threads and ordered, observable and version-checked processing.
         */
        public OutboxServiceConfig getService(String name) {
            return getServices().values().stream()
                    .filter(s -> Objects.equals(s.getName(), name))
                    .findFirst()
                    .orElse(new OutboxServiceConfig(name));
        }

		@Getter
		@Setter
		public static class InMemory extends Enabled {

			private boolean emitDuringChangeSetContext = false;

			public InMemory() {
                super(true);
            }
		}

		@Getter
		@Setter
		public static class Persistent extends Enabled {

			private StatusLock statusLock = new StatusLock();
			private Scheduler scheduler = new Scheduler();

			public Persistent(Boolean enabled) {
                super(enabled);
            }

			@Getter
			@Setter
			public static class StatusLock extends Enabled {

                private Duration timeout = Duration.ofHours(1L);

                public StatusLock() {
                    super(false);
                }
            }

			@Getter
			@Setter
			public static class Scheduler extends Enabled {

				private AllTenantsTask allTenantsTask = new AllTenantsTask();
				private HotTenantTask hotTenantTask = new HotTenantTask();

				/**
				 * The scheduler starts enabled while both of its task switches below start
				 * disabled, so scheduling runs neither task until one is turned on.
				 */
				public Scheduler() {
					super(true);
				}

				@Getter
				@Setter
				public static class AllTenantsTask extends Enabled {

					/**
					 * Starts 30 seconds after startup by default, then repeats every two hours,
					 * with a fifteen-minute spread time.
					 */
					private Duration startDelay = Duration.ofSeconds(30L);
					private Duration interval = Duration.ofHours(2L);
					private Duration spreadTime = Duration.ofMinutes(15L);

					public AllTenantsTask() {
						super(false);
					}
				}

				@Getter
				@Setter
				public static class HotTenantTask extends Enabled {

					private String sharedOutbox;
					private Duration maxTaskDelay = Duration.ofHours(2);
					@DocumentedProperty(false)
					private Duration sharedOutboxSyncInterval = Duration.ofHours(1);

					public HotTenantTask() {
						super(false);
					}
				}
			}
		}

		@Getter
		@Setter
		public static class OutboxServiceConfig extends Enabled {

			private String name; 
			private int maxAttempts = 10;
			private int threads = 2;
			@DocumentedProperty(false)
			private Duration emitTimeout = Duration.ofSeconds(10L);
			@DocumentedProperty(false)
			private int chunkSize = 10;
			@DocumentedProperty(false)
			private Duration maxPause = Duration.ofMinutes(10L);
			@DocumentedProperty(false)
			private Enabled triggerSchedule = new Enabled(true);
			@DocumentedProperty(false)
			private boolean startCollector = true;
			@Deprecated
			private Enabled storeLastError = new Enabled(true);
			private boolean ordered = true;
			private boolean observable = true;
			private boolean checkVersion = true;
			@DocumentedProperty(false)
			private String persistenceService = "PersistenceService$Default";

			/**
			 * Both constructors start the config enabled; this one also sets the name, which
			 * Outbox.getService relies on for its fallback.
			 */
			public OutboxServiceConfig(String name) {
                super(true);
				this.name = name;
			}

            public OutboxServiceConfig() {
                super(true);
            }
		}
	}

	@Getter
	@Setter
	public static class CloudSdk  {

	    private Enabled executorDecorator = new Enabled(true);
	}

	@Getter
	@Setter
	public static class UnifiedCustomerLandscape {

		private Servlet endpoint = new Servlet("ucl/spii/v1/tenantMappings", true);
		private X509 x509 = new X509();
		@DocumentedProperty(false)
		private String destination;

		@Getter
		@Setter
		public static class X509 {
			private String certIssuer = "";
			private String certSubject = "";
		}
	}

	@Getter
	@Setter
	public static class OpenResourceDiscovery {

		private Servlet wellKnownEndpoint = new Servlet("/.well-known/open-resource-discovery", true);
		private Servlet documentsEndpoint = new Servlet("/ord/v1", true);
		private String ordResourcesRoot = "ord/";
        private String ordDocumentPath = "ord-document.json";

		/**
		 * Only setters are generated; the explicit getters below supply read access to name and
		 * link.
		 */
		@Setter
		public static class ORDLink {
		
			private String name;
		    private String link;

		    public ORDLink() {
            }

		    public ORDLink(String name, String link) {
                this.name = name;
                this.link = link;
            }

			public String getName() {
				return name;
			}

			public String getLink() {
				return link;
			}
		}
	}

	@Getter
	@Setter
	public static class Dashboard {
	
		// allows disabling the authorization check for dashboard access
		@DocumentedProperty(false)
		private Enabled authorization = new Enabled(true);		
	}

	@Getter
	@Setter
	public static class BusinessDataCloud extends Enabled {

	    /**
	     * Arrays.asList gives a fixed-size list, so add or remove on this default throws
	     * UnsupportedOperationException; assign a new list through setFormationTypeIds instead.
	     */
	    private List<String> formationTypeIds = Arrays.asList("*");
        private String sidecarUrl;

        /**
         * Package-private, so only code in this package, such as the bdc initializer above, can
         * create one; it starts enabled.
         */
        BusinessDataCloud() {
            super(true);
        }
	}

	/**
	 * Only a setter is generated. The explicit isEnabled supplies the getter, because Lombok names
	 * the getter of a Boolean wrapper getEnabled, not isEnabled.
	 */
	@Setter
	public static class Enabled {

		/**
		 * A wrapper, so three states exist: true, false and null. Environment.Production and
		 * MultiTenancy.Mock start with null.
		 */
		private Boolean enabled;

		/**
		 * There is no no-argument constructor, so each subclass must call super with a value, as
		 * every subclass here does.
		 */
		public Enabled(Boolean enabled) {
			this.enabled = enabled;
		}

		public Boolean isEnabled() {
			return enabled;
		}
	}

	@Getter
	@Setter
	@NoArgsConstructor
	public static class ConnectionPool {

		private Integer maxConnections = 200;
		private Integer maxConnectionsPerRoute = 20;	
		/**
		 * Sixty thousand milliseconds, that is a 60-second timeout.
		 */
		private Duration timeout = Duration.ofMillis(60000);
		private Enabled combinePools = new Enabled(true);

        /**
         * The parameter order is timeout, per-route limit, then total limit, the reverse of the
         * field order. combinePools is not a parameter and keeps its default of enabled.
         */
        public ConnectionPool(Duration timeout, Integer maxConnectionsPerRoute, Integer maxConnections) {
            this.timeout = timeout;
            this.maxConnectionsPerRoute = maxConnectionsPerRoute;
            this.maxConnections = maxConnections;
        }
	}

	/**
	 * Only path gets a generated getter through the field annotation; the enabled state is read
	 * through the inherited isEnabled.
	 */
	@Setter
	public static class Servlet extends Enabled {

	    @Getter
		private String path;

		/**
		 * Starts enabled with a null path.
		 */
		public Servlet() {
			super(true);
		}

		/**
		 * The boolean is boxed into Boolean, so a Servlet built here never starts with a null
		 * switch.
		 */
		public Servlet(String path, boolean enabled) {
			super(enabled);
			this.path = path;
		}
	}
}
