/*
 * Checks how handlers are selected and ordered when an event is emitted. The first test registers
 * annotated methods and follows a shared call list through the filters for service, event, entity
 * and service type, then the before, on and after phases and the HandlerOrder values. The second
 * registers lambdas directly and shows that phase decides running order, that the delegate runs
 * last, and that a request context exists only during emit. The third finds a handler by package
 * scan and reads the runtime's model from inside a handler.
 */
package com.sap.cds.services.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.cds.reflect.CdsModel;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.Service;
import com.sap.cds.services.ServiceCatalog;
import com.sap.cds.services.ServiceException;
import com.sap.cds.services.ServiceFactory;
import com.sap.cds.services.cds.CdsService;
import com.sap.cds.services.draft.DraftEditEventContext;
import com.sap.cds.services.draft.DraftService;
import com.sap.cds.services.handler.annotations.After;
import com.sap.cds.services.handler.annotations.Before;
import com.sap.cds.services.handler.annotations.HandlerOrder;
import com.sap.cds.services.handler.annotations.On;
import com.sap.cds.services.handler.annotations.ServiceName;
import com.sap.cds.services.mt.ReadProviderTenantEventContext;
import com.sap.cds.services.request.RequestContext;
import com.sap.cds.services.runtime.CdsRuntime;
import com.sap.cds.services.runtime.CdsRuntimeBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HandlerDispatchTest {

  /**
   * The class-level name is the default service of each method below; a method that gives its own
   * service attribute overrides it.
   */
  @ServiceName("AdminService")
  static class AdminHandler {

    /**
     * Shared by all handler methods and read by the test, which clears it between emits.
     */
    final List<String> calls = new ArrayList<>();

    /**
     * With no event or entity given, this runs for every event on AdminService, FAIL included;
     * EARLY puts it before handlers that have no order.
     */
    @Before
    @HandlerOrder(HandlerOrder.EARLY)
    void early(EventContext context) {
      calls.add("early");
    }

    /**
     * The event "*" also matches any event; LATE puts this after everyService, which has no order.
     */
    @Before(event = "*")
    @HandlerOrder(HandlerOrder.LATE)
    void late(EventContext context) {
      calls.add("late");
    }

    /**
     * Service "*" with serviceType Service matches every service, so besides otherService this is
     * the only method recorded on OtherService.
     */
    @Before(service = "*", serviceType = Service.class)
    void everyService(EventContext context) {
      calls.add("every service");
    }

    /**
     * The AFTER order keeps this behind everyService, as the OtherService expectation shows.
     */
    @Before(service = "OtherService")
    @HandlerOrder(HandlerOrder.AFTER)
    void otherService(EventContext context) {
      calls.add("other service");
    }

    @On(event = DraftService.EVENT_DRAFT_EDIT, entity = "Books")
    void editBooks(DraftEditEventContext context) {
      calls.add("edit Books");
      // Set in the on phase, so the after handler records true for Books; for Authors the flag
      // stays null.
      context.setPreserveChanges(true);
    }

    @On(event = DraftService.EVENT_DRAFT_EDIT, entity = {"Authors", "Publishers"})
    void editAuthors(DraftEditEventContext context) {
      calls.add("edit Authors");
    }

    /**
     * Never recorded in these tests: the filter on CdsService excludes the services emitted on
     * here.
     */
    @On(serviceType = CdsService.class)
    void cdsService(EventContext context) {
      calls.add("cds service");
    }

    @On(event = "FAIL")
    void fail(EventContext context) {
      throw new ServiceException("failed");
    }

    @After
    void after(DraftEditEventContext context) {
      calls.add("after " + context.getPreserveChanges());
    }
  }

  @Test
  void annotatedHandlersRunByFilterPhaseAndOrder() throws Exception {
    AdminHandler handler = new AdminHandler();
    CdsRuntime runtime =
        CdsRuntimeBuilder.builder().withHandlerClass(AdminHandler.class, () -> handler).build();
    ServiceCatalog catalog = RequestContext.getCurrent(runtime).getServiceCatalog();
    Service admin = catalog.getService("AdminService");

    admin.emit(DraftEditEventContext.create("Books"));
    // EARLY, then unordered, then LATE in the before phase; editAuthors is skipped because its
    // entities do not include Books.
    assertEquals(List.of("early", "every service", "late", "edit Books", "after true"),
        handler.calls);

    handler.calls.clear();
    admin.emit(DraftEditEventContext.create("Authors"));
    assertEquals(List.of("early", "every service", "late", "edit Authors", "after null"),
        handler.calls);

    handler.calls.clear();
    // early and late are bound to AdminService through the class name, so only the two handlers
    // that name other services run here.
    catalog.getService("OtherService").emit(DraftEditEventContext.create("Books"));
    assertEquals(List.of("every service", "other service"), handler.calls);

    handler.calls.clear();
    // The exception from the on phase reaches the caller; the before phase has already run, and
    // after is never recorded.
    assertThrows(ServiceException.class, () -> admin.emit(EventContext.create("FAIL", null)));
    assertEquals(List.of("early", "every service", "late"), handler.calls);
    // "*" is a filter value in annotations, not a service the catalog holds.
    assertNull(catalog.getService("*"));
  }

  @Test
  void registeredHandlersRunInPhasesThenTheDelegate() {
    Service delegate = ServiceFactory.INSTANCE.create("Delegate");
    Service service = ServiceFactory.INSTANCE.create("Direct", delegate);
    List<String> calls = new ArrayList<>();
    // Registered after-first; the expected list shows that phase, not registration order, decides
    // when each handler runs.
    service.after(EventPredicate.ALL, context -> calls.add("after"));
    // The predicate receives event and entity; this one rejects everything, so "never" is not
    // recorded.
    service.on((event, entity) -> false, context -> calls.add("never"));
    service.on(EventPredicate.ALL, context -> calls.add("on"));
    service.before(EventPredicate.ALL, context -> calls.add("before " + RequestContext.isActive()));
    delegate.on(EventPredicate.ALL, context -> calls.add("delegate " + context.getService()));

    EventContext context = EventContext.create("EVENT", null);
    service.emit(context);
    // The delegate's handler runs after this service's after phase and sees the delegate as the
    // context's service.
    assertEquals(List.of("before true", "on", "after", "delegate " + delegate), calls);
    // The request context opened for emit is closed again once emit returns.
    assertFalse(RequestContext.isActive());
  }

  @Test
  void handlerPackageRunsInTheRuntimesRequestContext() throws Exception {
    CdsModel model = new CdsModel() {};
    // The package scan finds ProviderTenantHandler and binds it to TenantService; the supplied
    // model is an empty anonymous one, since only its identity is checked.
    CdsRuntime runtime = CdsRuntimeBuilder.builder()
        .withHandlerPackage("com.sap.cds.services.handler.sample").withCdsModel(() -> model)
        .build();
    assertSame(model, RequestContext.getCurrent(runtime).getModel());
    Service tenants = RequestContext.getCurrent(runtime).getServiceCatalog()
        .getService("TenantService");
    List<Object> seen = new ArrayList<>();
    // Added at run time beside the annotated handler; it records what the request context open
    // during emit exposes.
    tenants.after(EventPredicate.ALL, context -> {
      seen.add(RequestContext.getCurrent(null).getModel());
      seen.add(RequestContext.getCurrent(null).getServiceCatalog().getService("TenantService"));
    });

    ReadProviderTenantEventContext context = ReadProviderTenantEventContext.create();
    tenants.emit(context);
    assertEquals("provider", context.getResult());
    // Inside the handler, getCurrent(null) yields the runtime's model and the same TenantService
    // instance.
    assertEquals(List.of(model, tenants), seen);
  }
}
