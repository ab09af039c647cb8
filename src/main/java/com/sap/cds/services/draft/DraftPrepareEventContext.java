package com.sap.cds.services.draft;

import com.sap.cds.Result;
import com.sap.cds.ql.CdsName;
import com.sap.cds.ql.cqn.CqnSelect;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/**
 * Event context for {@link DraftService#prepareDraft(CqnSelect, String, Object...)
 * DraftService.prepareDraft}.
 *
 * @see DraftService#prepareDraft(CqnSelect, String, Object...)
 */
@EventName("draftPrepare")
public interface DraftPrepareEventContext extends EventContext {

  /**
   * Key under which the qualifier is stored in this context, through the CdsName annotations
   * below. It equals the SideEffectsQualifier parameter of the draftPrepare action that
   * prepareDraft describes, so keep the two spellings identical.
   */
  String SIDE_EFFECTS_QUALIFIER = "SideEffectsQualifier";

  /**
   * Creates a new event context for the given entity.
   *
   * @param entity the entity to create the event context for
   * @return the created event context
   */
  static DraftPrepareEventContext create(String entity) {
    // Returns a view typed by this interface for the given entity. The event name is the
    // camel-case "draftPrepare", equal to DraftService.EVENT_DRAFT_PREPARE. The qualifier is a
    // plain String that prepareDraft passes in and that may be unset. The result is null until it
    // is set.
    return EventContext.create(DraftPrepareEventContext.class, entity);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Contains the definition of all draft-related events, like <code>DRAFT_PATCH</code>.
   */
  @Override
  DraftService getService();

  /**
   * Gets the {@link CqnSelect} of the draft prepare operation.
   *
   * @return the CQN statement
   */
  CqnSelect getCqn();

  /**
   * Sets the {@link CqnSelect} of the draft prepare operation.
   *
   * @param cqn the CQN statement
   */
  void setCqn(CqnSelect cqn);

  /**
   * Sets the function parameter SideEffectsQualifier of action draftPrepare.
   *
   * @param sideEffectsQualifier field SideEffectsQualifier
   */
  @CdsName(SIDE_EFFECTS_QUALIFIER)
  void setSideEffectsQualifier(String sideEffectsQualifier);

  /**
   * Gets the function parameter SideEffectsQualifier of action draftPrepare.
   *
   * @return field SideEffectsQualifier
   */
  @CdsName(SIDE_EFFECTS_QUALIFIER)
  String getSideEffectsQualifier();

  /**
   * Gets the named CQN values of the draft prepare operation, like those set in CQN statements to
   * include variables, e.g. {@code cqn.where("ID = :id").param("id", 1234)}.
   *
   * @return the named values map of the CQN statement
   */
  Map<String, Object> getCqnNamedValues();

  /**
   * Sets the named CQN values of the draft prepare operation, like those set in CQN statements to
   * include variables, e.g. {@code cqn.where("ID = :id").param("id", 1234)}.
   *
   * @param cqnNamedValues the named values map of the CQN statement
   */
  void setCqnNamedValues(Map<String, Object> cqnNamedValues);

  /**
   * Gets the result of the draft prepare operation. The result can be <code>null</code>, if the
   * processing has not yet been done. A result can have one or more entries, each of which is a
   * map, containing a mapping from the entry's element names to the element values.
   *
   * @return the entity result of the draft prepare operation or <code>null</code> if not yet set.
   */
  Result getResult();

  /**
   * Sets the result for the draft prepare operation.
   *
   * @param result the entity result of the draft prepare operation
   */
  void setResult(Iterable<? extends Map<String, ?>> result);
}
