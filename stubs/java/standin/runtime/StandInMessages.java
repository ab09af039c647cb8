package standin.runtime;

import com.sap.cds.services.ServiceException;
import com.sap.cds.services.messages.Message;
import com.sap.cds.services.messages.Message.Severity;
import com.sap.cds.services.messages.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

/** Stand-in for the runtime's messages of a request context, in the order recorded. */
final class StandInMessages implements Messages {

  private final List<Message> messages = new ArrayList<>();

  @Override
  public Message info(String message, Object... args) {
    return add(Severity.INFO, message, args);
  }

  @Override
  public Message success(String message, Object... args) {
    return add(Severity.SUCCESS, message, args);
  }

  @Override
  public Message warn(String message, Object... args) {
    return add(Severity.WARNING, message, args);
  }

  @Override
  public Message error(String message, Object... args) {
    return add(Severity.ERROR, message, args);
  }

  private Message add(Severity severity, String message, Object[] args) {
    // The text is only formatted with MessageFormat; unlike the runtime, it is not first looked up
    // as a key in localized message bundles.
    Message added = Message.create(severity, MessageFormat.format(message, args));
    messages.add(added);
    return added;
  }

  @Override
  public Stream<Message> stream() {
    return messages.stream();
  }

  @Override
  public void throwIfError() throws ServiceException {
    Optional<Message> error = stream().filter(m -> m.getSeverity() == Severity.ERROR).findFirst();
    if (error.isPresent()) {
      throw new ServiceException(error.get().getMessage());
    }
  }
}
