package com.sap.cds.services.draft;

import com.sap.cds.Result;
import com.sap.cds.ql.cqn.CqnDelete;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/**
 * This name must stay equal to DraftService.EVENT_DRAFT_CANCEL. Unlike the read contexts, this one
 * carries positional value sets instead of a named values map, which matches the cancelDraft
 * overloads.
 */
@EventName("DRAFT_CANCEL")
public interface DraftCancelEventContext extends EventContext {

  /**
   * Creates a new event context for the given entity.
   *
   * @param entity the entity to create the event context for
   * @return the created event context
   */
  @SuppressWarnings("unchecked")
  static DraftCancelEventContext create(String entity) {
    // Returns a view typed by this interface for the given entity. Value sets are null when the
    // statement has no variables, and the result is null until it is set.
    return EventContext.create(DraftCancelEventContext.class, entity);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Contains the definition of all draft-related events, like <code>DRAFT_NEW</code>.
   */
  @Override
  DraftService getService();

  /**
   * Gets the {@link CqnDelete} of the delete operation.
   *
   * @return the CQN statement
   */
  CqnDelete getCqn();

  /**
   * Sets the {@link CqnDelete} of the delete operation.
   *
   * @param cqn the CQN statement
   */
  void setCqn(CqnDelete cqn);

  /**
   * Gets positional CQN values of the delete operation, like those set in CQN statements to include
   * variables, e.g. {@code cqn.where("ID = ?").param(1234)}.
   *
   * @return value sets or <code>null</code> if there are no variables
   */
  Iterable<Map<String, Object>> getCqnValueSets();

  /**
   * Sets positional CQN values of the delete operation, like those set in CQN statements to include
   * variables, e.g. {@code cqn.where("ID = ?").param(1234)}.
   *
   * @param cqnValueSets the CQN Value Sets of the CQN statement
   */
  void setCqnValueSets(Iterable<Map<String, Object>> cqnValueSets);

  /**
   * Gets the result of the delete operation. The result can be <code>null</code>, if the processing
   * has not yet been done. A result can have one or more entries, each of which is a map,
   * containing a mapping from the entry's element names to the element values.
   *
   * @return the entity result of the delete operation or <code>null</code> if not yet set.
   */
  Result getResult();

  /**
   * Sets the result for the delete operation.
   *
   * @param result the entity result of the delete operation
   */
  void setResult(Iterable<? extends Map<String, ?>> result);
}
