package com.sap.cds.services.draft;

import com.sap.cds.Result;
import com.sap.cds.ql.cqn.CqnSelect;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/**
 * Event context for {@link DraftService#saveDraft(CqnSelect, Object...) DraftService.saveDraft}.
 *
 * @see DraftService#saveDraft(CqnSelect, Object...)
 */
@EventName("draftActivate")
public interface DraftSaveEventContext extends EventContext {

  /**
   * Creates a new event context for the given entity.
   *
   * @param entity the entity to create the event context for
   * @return the created event context
   */
  static DraftSaveEventContext create(String entity) {
    // Returns a view typed by this interface for the given entity. The event is named
    // "draftActivate", not draftSave, and equals DraftService.EVENT_DRAFT_SAVE. Handlers must
    // therefore use that constant rather than guess a name from this class or from saveDraft.
    return EventContext.create(DraftSaveEventContext.class, entity);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Contains the definition of all draft-related events, like <code>DRAFT_PATCH</code>.
   */
  @Override
  DraftService getService();

  /**
   * Gets the {@link CqnSelect} of the draft save operation.
   *
   * @return the CQN statement
   */
  CqnSelect getCqn();

  /**
   * Sets the {@link CqnSelect} of the draft save operation.
   *
   * @param cqn the CQN statement
   */
  void setCqn(CqnSelect cqn);

  /**
   * Gets the named CQN values of the draft save operation, like those set in CQN statements to
   * include variables, e.g. {@code cqn.where("ID = :id").param("id", 1234)}.
   *
   * @return the named values map of the CQN statement
   */
  Map<String, Object> getCqnNamedValues();

  /**
   * Sets the named CQN values of the draft save operation, like those set in CQN statements to
   * include variables, e.g. {@code cqn.where("ID = :id").param("id", 1234)}.
   *
   * @param cqnNamedValues the named values map of the CQN statement
   */
  void setCqnNamedValues(Map<String, Object> cqnNamedValues);

  /**
   * Gets the result of the draft save operation. The result can be <code>null</code>, if the
   * processing has not yet been done. A result can have one or more entries, each of which is a
   * map, containing a mapping from the entry's element names to the element values.
   *
   * @return the entity result of the draft save operation or <code>null</code> if not yet set.
   */
  Result getResult();

  /**
   * Sets the result for the draft save operation.
   *
   * @param result the entity result of the draft save operation
   */
  void setResult(Iterable<? extends Map<String, ?>> result);
}
