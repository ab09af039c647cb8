/*
 * Checks the lookup rules of the CdsProperties configuration tree: how entries in its maps get
 * their names, which built-in entries are added, and how services are found by name, kind, binding
 * or model. The first three tests fill the tree through setters. The last binds it from flat keys
 * with Spring Boot's Binder, so paths like cds.messaging.services.em.kind must reach the same
 * getters.
 */
package com.sap.cds.services.environment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.cds.services.environment.CdsProperties.Application.ApplicationServiceConfig;
import com.sap.cds.services.environment.CdsProperties.Enabled;
import com.sap.cds.services.environment.CdsProperties.Messaging;
import com.sap.cds.services.environment.CdsProperties.Messaging.MessagingServiceConfig;
import com.sap.cds.services.environment.CdsProperties.Security.Mock;
import com.sap.cds.services.environment.CdsProperties.Security.Mock.User;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.boot.context.properties.source.MapConfigurationPropertySource;

class CdsPropertiesTest {

  @Test
  void mockUsersAreNamedByKeyAndJoinedByTheBuiltInOnes() {
    Mock mock = new CdsProperties().getSecurity().getMock();
    User alice = new User();
    // A blank name is set deliberately: getUsers is expected to replace it with the map key alice.
    alice.setName(" ");
    User system = new User();
    system.setRoles(List.of("admin"));
    // The key system also names a built-in mock user; the configured entry is expected to win and
    // keep its admin role.
    mock.setUsers(Map.of("alice", alice, "system", system));

    Map<String, User> users = mock.getUsers();
    assertEquals("alice", users.get("alice").getName());
    // Besides the two configured users, the built-in names authenticated, internal and privileged
    // are added, and system appears only once.
    assertEquals(List.of("alice", "authenticated", "internal", "privileged", "system"),
        users.keySet().stream().sorted().collect(Collectors.toList()));
    assertEquals(List.of("admin"), users.get("system").getRoles());
    assertTrue(users.get("internal").isInternalUser());
    assertTrue(users.get("privileged").isPrivileged());

    // With default users disabled, only the two configured entries remain.
    mock.setDefaultUsers(new Enabled(false));
    assertEquals(Map.of("alice", alice, "system", system), mock.getUsers());
  }

  @Test
  void messagingServicesAreLookedUpByNameKindAndBinding() {
    Messaging messaging = new CdsProperties().getMessaging();
    MessagingServiceConfig bound = new MessagingServiceConfig();
    bound.setBinding("x");
    bound.setKind("enterprise-messaging");
    MessagingServiceConfig unbound = new MessagingServiceConfig();
    messaging.setServices(Map.of("a", bound, "b", unbound));

    assertTrue(messaging.getService("a") == bound);
    // An unknown name yields a new config named c that is not added to the services map, so
    // repeated lookups do not grow it.
    MessagingServiceConfig missing = messaging.getService("c");
    assertEquals("c", missing.getName());
    assertFalse(messaging.getServices().containsValue(missing));
    assertEquals(List.of(bound), messaging.getServicesByKind("enterprise-messaging"));
    // A service without a binding is matched by its own name, b; a bound service is matched by its
    // binding x, and the last assertion shows it is not matched by its name a.
    assertEquals(List.of(unbound), messaging.getServicesByBinding("b"));
    assertEquals(List.of(bound), messaging.getServicesByBinding("x"));
    assertEquals(List.of(), messaging.getServicesByBinding("a"));
  }

  @Test
  void applicationServicesWithoutModelUseTheirName() {
    CdsProperties.Application application = new CdsProperties().getApplication();
    ApplicationServiceConfig modelled = new ApplicationServiceConfig();
    modelled.setModel("m");
    ApplicationServiceConfig plain = new ApplicationServiceConfig();
    application.setServices(Map.of("a", modelled, "m2", plain));

    // As with bindings, a service without a model is matched by its name: m2 finds plain, while a,
    // the name of a service with model m, finds nothing.
    assertEquals(List.of(modelled), application.getServicesByModel("m"));
    assertEquals(List.of(plain), application.getServicesByModel("m2"));
    assertEquals(List.of(), application.getServicesByModel("a"));
  }

  @Test
  void springBindsTheCdsTree() {
    MapConfigurationPropertySource source = new MapConfigurationPropertySource(Map.of(
        "cds.messaging.services.em.kind", "enterprise-messaging",
        "cds.security.mock.users.alice.roles[0]", "admin",
        "cds.query.limit.default", "50",
        "cds.composite.services.c.routes[0].service", "em"));
    SpringCdsProperties spring = new SpringCdsProperties();
    // Binding into an existing instance from the empty root, so each flat key is resolved from cds
    // downward through the nested property classes.
    new Binder(source).bind("", Bindable.ofInstance(spring));

    CdsProperties cds = spring.getCds();
    assertEquals("enterprise-messaging", cds.getMessaging().getService("em").getKind());
    assertEquals(List.of("admin"), cds.getSecurity().getMock().getUsers().get("alice").getRoles());
    // The string "50" is converted to the numeric default of the query limit.
    assertEquals(50, cds.getQuery().getLimit().getDefault());
    // The composite service takes its name c from its map key, as the mock users do.
    assertEquals("c", cds.getComposite().getServices().get("c").getName());
    assertEquals("em", cds.getComposite().getServices().get("c").getRoutes().get(0).getService());
  }
}
