package standin.runtime;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.Service;
import com.sap.cds.services.handler.EventPredicate;
import com.sap.cds.services.handler.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime's service: runs the before, then the on, then the after handlers whose
 * predicate accepts the event context, in the order added, then hands the context on to its
 * delegate, if it has one.
 */
final class StandInService implements Service {

  private record Registration(EventPredicate predicate, Handler handler) {}

  private final Service delegate;
  private final List<Registration> before = new ArrayList<>();
  private final List<Registration> on = new ArrayList<>();
  private final List<Registration> after = new ArrayList<>();
  StandInRuntime runtime;

  StandInService(Service delegate) {
    this.delegate = delegate;
  }

  @Override
  public void emit(EventContext context) {
    StandInEventContext event = StandInEventContext.of(context);
    event.service = this;
    StandInRequestContext.run(runtime, () -> {
      for (List<Registration> phase : List.of(before, on, after)) {
        for (Registration registration : phase) {
          if (registration.predicate().test(event.event, event.entity)) {
            registration.handler().process(context);
          }
        }
      }
      if (delegate != null) {
        delegate.emit(context);
      }
    });
  }

  @Override
  public void before(EventPredicate predicate, Handler handler) {
    before.add(new Registration(predicate, handler));
  }

  @Override
  public void on(EventPredicate predicate, Handler handler) {
    on.add(new Registration(predicate, handler));
  }

  @Override
  public void after(EventPredicate predicate, Handler handler) {
    after.add(new Registration(predicate, handler));
  }
}
