package com.sap.cds.services.draft;

import com.sap.cds.Result;
import com.sap.cds.ql.cqn.CqnSelect;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/**
 * This name must stay equal to DraftService.EVENT_DRAFT_READ, because both name the same event.
 */
@EventName("DRAFT_READ")
public interface DraftReadEventContext extends EventContext {

  /**
   * Creates a new event context for the given entity.
   *
   * @param entity the entity to create the event context for
   * @return the created event context
   */
  @SuppressWarnings("unchecked")
  static DraftReadEventContext create(String entity) {
    // Returns a view typed by this interface for the given entity. It uses a named values map, not
    // positional value sets, and the result is null until it is set.
    return EventContext.create(DraftReadEventContext.class, entity);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Contains the definition of all draft-related events, like <code>DRAFT_NEW</code>.
   */
  @Override
  DraftService getService();

  /**
   * Gets the {@link CqnSelect} of the draft read operation.
   *
   * @return the CQN statement
   */
  CqnSelect getCqn();

  /**
   * Sets the {@link CqnSelect} of the draft read operation.
   *
   * @param cqn the CQN statement
   */
  void setCqn(CqnSelect cqn);

  /**
   * Gets the named CQN values of the draft read operation, like those set in CQN statements to
   * include variables, e.g. {@code cqn.where("ID = :id").param("id", 1234)}.
   *
   * @return the named values map of the CQN statement
   */
  Map<String, Object> getCqnNamedValues();

  /**
   * Sets the named CQN values of the draft read operation, like those set in CQN statements to
   * include variables, e.g. {@code cqn.where("ID = :id").param("id", 1234)}.
   *
   * @param namedValues the named values map of the CQN statement
   */
  void setCqnNamedValues(Map<String, Object> namedValues);

  /**
   * Gets the result of the draft read operation. The result can be <code>null</code>, if the
   * processing has not yet been done. A result can have one or more entries, each of which is a
   * map, containing a mapping from the entry's element names to the element values.
   *
   * @return the entity result of the draft read operation or <code>null</code> if not yet set.
   */
  Result getResult();

  /**
   * Sets the result for the draft read operation.
   *
   * @param result the entity result of the draft read operation
   */
  void setResult(Iterable<? extends Map<String, ?>> result);
}
