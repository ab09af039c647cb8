package standin.runtime;

import com.sap.cds.Result;
import com.sap.cds.Struct;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.Service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the runtime's event context: holds the event and entity name, a data map and the
 * service that emitted it. Each typed event context is a proxy over it; its getters and setters
 * access the data map by the key rule of {@link Struct}.
 */
final class StandInEventContext implements InvocationHandler {

  final String event;
  final String entity;
  private final Map<String, Object> data = new HashMap<>();
  Service service;

  StandInEventContext(String event, String entity) {
    this.event = event;
    this.entity = entity;
  }

  static StandInEventContext of(EventContext context) {
    return (StandInEventContext) Proxy.getInvocationHandler(context);
  }

  <T extends EventContext> T as(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this));
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    int count = args == null ? 0 : args.length;
    String name = method.getName();
    if (name.equals("as") && count == 1) {
      return as((Class<? extends EventContext>) args[0]);
    }
    if (name.equals("getService") && count == 0) {
      return service;
    }
    if (name.equals("put") && count == 2) {
      data.put((String) args[0], args[1]);
      return null;
    }
    if (method.getReturnType() == Result.class && count == 0) {
      Object rows = data.get(Struct.key(method));
      return rows == null || rows instanceof Result ? rows
          : (Result) ((Iterable<Map<String, Object>>) rows)::iterator;
    }
    return Struct.invoke(data, proxy, method, args);
  }
}
