/*
 * Checks the single-tenant upgrade that DeploymentService supplies as a default method. A
 * recording implementation stores what each list-form upgrade call receives, so the test can see
 * how the single tenant and the parameters are passed on.
 */
package com.sap.cds.services.mt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.handler.EventPredicate;
import com.sap.cds.services.handler.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DeploymentServiceTest {

  /** Stands for the runtime's deployment service: records the upgrades it is given. */
  static class RecordingDeploymentService implements DeploymentService {

    /**
     * Holds tenants and parameters alternately, two entries per upgrade call.
     */
    final List<Object> upgrades = new ArrayList<>();

    @Override
    public void upgrade(List<String> tenants, Map<String, Object> upgradeParameters) {
      upgrades.add(tenants);
      upgrades.add(upgradeParameters);
    }

    @Override
    public List<Map<String, Object>> dependencies() {
      return List.of();
    }

    /**
     * Left empty, since the test calls only upgrade.
     */
    @Override
    public void subscribe(String tenant, Map<String, Object> subscriptionParameters) {}

    @Override
    public void unsubscribe(String tenant, Map<String, Object> unsubscriptionParameters) {}

    @Override
    public void emit(EventContext context) {}

    @Override
    public void before(EventPredicate predicate, Handler handler) {}

    @Override
    public void on(EventPredicate predicate, Handler handler) {}

    @Override
    public void after(EventPredicate predicate, Handler handler) {}
  }

  @Test
  void upgradeOfOneTenantHandsOnAOneElementList() {
    RecordingDeploymentService service = new RecordingDeploymentService();
    Map<String, Object> parameters = Map.of("force", true);
    // This two-argument form is not overridden above, so the interface's default runs; it is
    // expected to pass a one-element list and the same map to the list form.
    service.upgrade("t1", parameters);

    assertEquals(List.of("t1"), service.upgrades.get(0));
    // Compared by identity, not equality: the parameters map is passed on without being copied.
    assertTrue(service.upgrades.get(1) == parameters);
  }
}
