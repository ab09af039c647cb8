package com.sap.cds.services.outbox;

import com.sap.cds.services.CoreFactory;
import com.sap.cds.services.Service;

/**
 * A service that stores messages in an outbox persistence and later delivers them asynchronously. <br>
 * It depends on the actual implementation whether the asynchronous delivery happens directly or
 * from an external process.
 */
public interface OutboxService extends Service {

  /**
   * The default persistent Outbox service with ordered outbox messages.
   */
  String PERSISTENT_ORDERED_NAME = "DefaultOutboxOrdered";

  /**
   * The default persistent Outbox service with unordered outbox messages.
   */
  String PERSISTENT_UNORDERED_NAME = "DefaultOutboxUnordered";

  /**
   * The default in-memory Outbox service.
   */
  String INMEMORY_NAME = "OutboxService$InMemory";

  /**
   * Returns the unboxed variant of the provided service.
   *
   * @param service the service
   * @return The unboxed variant of the provided service
   * @see #outboxed(Service)
   */
  static <S extends Service> S unboxed(S service) {
    // This goes through the shared CoreFactory instead of an OutboxService instance, so any
    // service can be unwrapped without first looking up the outbox that wrapped it.
    return CoreFactory.INSTANCE.unboxed(service);
  }

  /**
   * Submits a message that is to be emitted asynchronously.
   *
   * @see #outboxed(Service)
   * @param queueName the queue to submit the message to
   * @param message message to submit
   */
  void submit(String queueName, OutboxMessage message);

  /**
   * Returns the outboxed variant of the provided service.
   *
   * @param service the service
   * @return The outboxed variant of the provided service
   * @see #unboxed(Service)
   */
  <S extends Service> S outboxed(S service);
}
