package com.sap.cds.services.mt;

import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

/** Event context interface for events {@link ExtensibilityService#EVENT_MODEL_CHANGED} */
@EventName("MODEL_CHANGED")
public interface ModelChangedEventContext extends EventContext {

	/**
	 * Creates a {@link ModelChangedEventContext}.
	 *
	 * @return the created {@link ModelChangedEventContext}.
	 */
	static ModelChangedEventContext create() {
		return EventContext.create(ModelChangedEventContext.class, null);
	}

  /**
   * Boxed Long, so the timestamp can be null when it was never set.
   */
  void setTimestamp(Long timestamp);
  Long getTimestamp();
}
