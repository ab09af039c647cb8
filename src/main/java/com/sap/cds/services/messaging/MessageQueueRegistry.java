/*
 * Declares queue lookup by service name, a per-queue event emit check, and iteration over queues.
 */
package com.sap.cds.services.messaging;

import java.util.function.Consumer;

public interface MessageQueueRegistry {

	boolean isEmmittable(String event, String queueName);

	MessageQueue getServiceQueue(String serviceName);

	void forEachQueue(Consumer<MessageQueue> consumer);

}
