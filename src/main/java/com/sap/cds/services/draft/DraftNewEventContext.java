package com.sap.cds.services.draft;

import com.sap.cds.Result;
import com.sap.cds.ql.cqn.CqnInsert;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/**
 * This name must stay equal to DraftService.EVENT_DRAFT_NEW, because both name the same event.
 */
@EventName("DRAFT_NEW")
public interface DraftNewEventContext extends EventContext {

  /**
   * Creates a new event context for the given entity.
   *
   * @param entity the entity to create the event context for
   * @return the created event context
   */
  @SuppressWarnings("unchecked")
  static DraftNewEventContext create(String entity) {
    // Returns a view typed by this interface for the given entity. The insert statement carries
    // the data, and the result is null until it is set.
    return EventContext.create(DraftNewEventContext.class, entity);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Contains the definition of all draft-related events, like <code>DRAFT_NEW</code>.
   */
  @Override
  DraftService getService();

  /**
   * Gets the {@link CqnInsert} of the new draft operation.
   *
   * @return the CQN statement
   */
  CqnInsert getCqn();

  /**
   * Sets the {@link CqnInsert} of the new draft operation.
   *
   * @param cqn the CQN statement
   */
  void setCqn(CqnInsert cqn);

  /**
   * Gets the result of the new draft operation. The result can be <code>null</code>, if the
   * processing has not yet been done. A result can have one or more entries, each of which is a
   * map, containing a mapping from the entry's element names to the element values.
   *
   * @return the entity result of the new draft operation or <code>null</code> if not yet set.
   */
  Result getResult();

  /**
   * Sets the result for the new draft operation.
   *
   * @param result the entity result of the new draft operation
   */
  void setResult(Iterable<? extends Map<String, ?>> result);
}
