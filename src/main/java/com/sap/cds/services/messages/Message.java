package com.sap.cds.services.messages;

import com.sap.cds.ql.StructuredType;
import com.sap.cds.ql.cqn.Path;
import com.sap.cds.reflect.CdsElement;
import com.sap.cds.services.CoreFactory;
import com.sap.cds.services.ServiceException;

import java.util.function.Function;

/**
 * A message that can be added to the execution context.
 */
public interface Message {

  /**
   * The severity of a message.
   */
  public enum Severity {
    /**
     * Declaration order and numeric severity both rise from SUCCESS to ERROR; keep them aligned
     * when adding constants.
     */
    SUCCESS(1),
    INFO(2),
    WARNING(3),
    ERROR(4);

    /**
     * An explicit number rather than ordinal(), so reordering the constants leaves each rank
     * unchanged.
     */
    final private int numericSeverity;

    private Severity(int numericSeverity) {
      this.numericSeverity = numericSeverity;
    }

    /**
     * For example, WARNING gives 3, so a check for values of 3 or more picks warnings and errors
     * but not INFO or SUCCESS.
     */
    public int getNumericSeverity() {
      return this.numericSeverity;
    }
  }

  /**
   * The static factories delegate to CoreFactory.INSTANCE, which supplies the implementation, so
   * callers never name a concrete class.
   */
  public static Message create(Severity severity, String message) {
    return CoreFactory.INSTANCE.createMessage(severity, message);
  }

  /**
   * Same as above, with another message passed along as inner.
   */
  public static Message create(Severity severity, String message, Message inner) {
    return CoreFactory.INSTANCE.createMessage(severity, message, inner);
  }

  /**
   * Takes no severity argument; the factory decides it from the text and exception.
   */
  public static Message create(String message, ServiceException exception) {
    return CoreFactory.INSTANCE.createMessage(message, exception);
  }

  /** @return a code for the message */
  String getCode();

  /** @return the formatted message */
  String getMessage();

  /**
   * @return the {@link MessageTarget target} of the message or else <code>null</code>, if the
   *     message is not assigned to a {@link MessageTarget}
   */
  MessageTarget getTarget();

  /** @return a URL for long text. */
  String getLongTextUrl();

  /** @return the severity of the message */
  Severity getSeverity();

  /**
   * @param longTextUrl
   * @return the builder
   */
  Message longTextUrl(String longTextUrl);

  /**
   * @param code
   * @return
   */
  Message code(String code);

  /**
   * Set the {@link MessageTarget target} with a simple string location, which might reference the
   * whole entity or one of its properties. If the message does not target an attribute, you got to
   * set the {@code target} parameter to <code>null</code>. Relative paths are resolved to the event
   * context.
   *
   * @param target
   * @return
   */
  Message target(String target);

  /**
   * Set the {@link MessageTarget target} to a specific entity.
   *
   * @param target a function selecting a key or a navigation segment, may be <code>null</code>
   * @return
   */
  Message target(Function<StructuredType<?>, Object> target);

  /**
   * Set the {@link MessageTarget target} with a simple string location, which might reference the
   * whole entity or one of its properties. If the message does not target an attribute, you got to
   * set the {@code target} parameter to <code>null</code>.
   *
   * @param location
   * @param target a function selecting a key or a navigation segment, may be <code>null</code>
   * @return
   */
  Message target(String location, Function<StructuredType<?>, Object> target);

  /**
   * Set the {@link MessageTarget target} which might reference a property, navigation, or key of
   * the targeted type.
   *
   * @param <E>
   * @param entity
   * @param target a function selecting a property,navigation, or key, may be <code>null</code>
   * @return
   */
  <E extends StructuredType<E>> Message target(Class<E> entity, Function<E, Object> target);

  /**
   * Set the {@link MessageTarget target} which might reference a property, navigation, or key of
   * the targeted type.
   *
   * @param <E>
   * @param location
   * @param entity
   * @param target a function selecting a property,navigation, or key, may be <code>null</code>
   * @return
   */
  <E extends StructuredType<E>> Message target(
      String location, Class<E> entity, Function<E, Object> target);

  /**
   * Set the {@link MessageTarget target} which might reference a property, navigation, or key
   * element.
   *
   * @param cqn
   * @param target
   * @return
   */
  Message target(Path cqn, CdsElement target);
}
