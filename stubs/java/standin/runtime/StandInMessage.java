package standin.runtime;

import com.sap.cds.ql.StructuredType;
import com.sap.cds.ql.cqn.CqnReference;
import com.sap.cds.ql.cqn.Path;
import com.sap.cds.reflect.CdsElement;
import com.sap.cds.services.messages.Message;
import com.sap.cds.services.messages.MessageTarget;

import java.lang.reflect.Proxy;
import java.util.function.Function;

/** Stand-in for the runtime's message: severity and text, with code, long text URL and target. */
final class StandInMessage implements Message {

  private final Severity severity;
  private final String message;
  private String code;
  private String longTextUrl;
  private MessageTarget target;

  StandInMessage(Severity severity, String message) {
    this.severity = severity;
    this.message = message;
  }

  /** A target with a reference or a parameter. */
  record Target(CqnReference ref, String parameter) implements MessageTarget {

    @Override
    public CqnReference getRef() {
      return ref;
    }

    @Override
    public String getParameter() {
      return parameter;
    }
  }

  @Override
  public String getCode() {
    return code;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public MessageTarget getTarget() {
    return target;
  }

  @Override
  public String getLongTextUrl() {
    return longTextUrl;
  }

  @Override
  public Severity getSeverity() {
    return severity;
  }

  @Override
  public Message longTextUrl(String longTextUrl) {
    this.longTextUrl = longTextUrl;
    return this;
  }

  @Override
  public Message code(String code) {
    this.code = code;
    return this;
  }

  @Override
  public Message target(String target) {
    return targetOf(target, StructuredType.class, null);
  }

  @Override
  public Message target(Function<StructuredType<?>, Object> target) {
    return targetOf(null, StructuredType.class, target);
  }

  @Override
  public Message target(String location, Function<StructuredType<?>, Object> target) {
    return targetOf(location, StructuredType.class, target);
  }

  @Override
  public <E extends StructuredType<E>> Message target(Class<E> entity, Function<E, Object> target) {
    return targetOf(null, entity, target);
  }

  @Override
  public <E extends StructuredType<E>> Message target(
      String location, Class<E> entity, Function<E, Object> target) {
    return targetOf(location, entity, target);
  }

  @Override
  public Message target(Path cqn, CdsElement target) {
    this.target = new Target(cqn, null);
    return this;
  }

  /**
   * Applies the function to a proxy of the type and keeps a {@link CqnReference} that it returns as
   * ref, and the location as parameter.
   */
  @SuppressWarnings("unchecked")
  private <E> Message targetOf(String location, Class<?> type, Function<E, Object> function) {
    Object ref = null;
    if (function != null) {
      // The function gets a proxy that throws UnsupportedOperationException on any call, so a
      // target function that calls an element accessor fails in this stub, unlike the runtime,
      // which passes a structured type whose accessors build the element path.
      ref = function.apply((E) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
          (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
          }));
    }
    this.target = new Target(ref instanceof CqnReference reference ? reference : null, location);
    return this;
  }
}
