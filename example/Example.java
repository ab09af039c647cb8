/*
 * Drives one annotated handler class with two typed event contexts and reads back what the
 * handlers wrote. For draft edit, the early before handler fills in a missing preserve-changes
 * flag, and the on handler for Books turns that flag into an info message and a one-row result.
 * For subscribe, the on handler copies the tenant into the options. main reads each context only
 * after emit returns.
 */
import com.sap.cds.services.Service;
import com.sap.cds.services.draft.DraftEditEventContext;
import com.sap.cds.services.draft.DraftService;
import com.sap.cds.services.handler.annotations.Before;
import com.sap.cds.services.handler.annotations.HandlerOrder;
import com.sap.cds.services.handler.annotations.On;
import com.sap.cds.services.handler.annotations.ServiceName;
import com.sap.cds.services.messages.Message;
import com.sap.cds.services.mt.DeploymentService;
import com.sap.cds.services.mt.SubscribeEventContext;
import com.sap.cds.services.request.RequestContext;
import com.sap.cds.services.runtime.CdsRuntime;
import com.sap.cds.services.runtime.CdsRuntimeBuilder;

import java.util.List;
import java.util.Map;

/**
 * Does the host's part: builds a runtime with one handler class, emits two typed event contexts on
 * its service and prints what the handlers filled in.
 */
public class Example {

  @ServiceName("AdminService")
  public static class AdminHandler {

    /**
     * Runs early in the before phase so editBooks never sees a null flag; a flag the caller
     * already set, like main's true, is kept.
     */
    @Before(event = DraftService.EVENT_DRAFT_EDIT)
    @HandlerOrder(HandlerOrder.EARLY)
    public void defaultPreserveChanges(DraftEditEventContext context) {
      if (context.getPreserveChanges() == null) {
        context.setPreserveChanges(false);
      }
    }

    @On(event = DraftService.EVENT_DRAFT_EDIT, entity = "Books")
    public void editBooks(DraftEditEventContext context) {
      // Uses the request context that is open during emit; with main's flag set to true, the note
      // reads "Draft of Books opened, preserving changes: true".
      Message note = RequestContext.getCurrent(null).getMessages()
          .info("Draft of {0} opened, preserving changes: {1}", "Books", context.getPreserveChanges());
      context.setResult(List.of(Map.of("ID", 201, "title", "Wuthering Heights", "note", note.getMessage())));
    }

    @On(event = DeploymentService.EVENT_SUBSCRIBE)
    public void subscribe(SubscribeEventContext context) {
      // Map.of rejects null values, so a subscribe context without a tenant makes this handler
      // throw NullPointerException.
      context.setOptions(Map.of("tenant", context.getTenant(), "status", "subscribed"));
    }
  }

  public static void main(String[] args) throws Exception {
    CdsRuntime runtime = CdsRuntimeBuilder.builder()
        .withHandlerClass(AdminHandler.class, AdminHandler::new).build();
    Service admin = RequestContext.getCurrent(runtime).getServiceCatalog().getService("AdminService");

    DraftEditEventContext edit = DraftEditEventContext.create("Books");
    edit.setPreserveChanges(true);
    admin.emit(edit);
    // The result starts as null and is filled in by editBooks during the on phase, so it can only
    // be read after emit.
    edit.getResult().forEach(row -> System.out.println("draftEdit Books: " + row));

    SubscribeEventContext subscribe = SubscribeEventContext.create();
    subscribe.setTenant("tenant-1");
    admin.emit(subscribe);
    System.out.println("SUBSCRIBE: " + subscribe.getOptions());
  }
}
