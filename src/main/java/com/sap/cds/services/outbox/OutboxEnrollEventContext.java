package com.sap.cds.services.outbox;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;
import com.sap.cds.services.Service;

/**
 * Event context for enroll handlers
 */
@EventName("ENROLL")
public interface OutboxEnrollEventContext extends EventContext {

	/**
	 * Creates a new instance of this event context type.
	 *
	 * @param <T> The target type of event context.
	 * @return A new instance of {@link OutboxEnrollEventContext}
	 */
	static <T extends EventContext> OutboxEnrollEventContext create() {
		// The event name must match the @EventName value above, and the null entity name means
		// this context is not bound to any entity.
		return EventContext.create("ENROLL", null).as(OutboxEnrollEventContext.class);
	}

	Service getOutboxedService();

	void setOutboxedService(Service outboxedService);

	EventContext getOutboxedContext();

	void setOutboxedContext(EventContext outboxedContext);
}
