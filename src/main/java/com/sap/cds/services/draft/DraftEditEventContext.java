package com.sap.cds.services.draft;

import com.sap.cds.Result;
import com.sap.cds.ql.CdsName;
import com.sap.cds.ql.cqn.CqnSelect;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/**
 * Event context for {@link DraftService#editDraft(CqnSelect, boolean, Object...)
 * DraftService.editDraft}.
 *
 * @see DraftService#editDraft(CqnSelect, boolean, Object...)
 */
@EventName("draftEdit")
public interface DraftEditEventContext extends EventContext {

  /**
   * Key under which the flag is stored in this context, through the CdsName annotations below. It
   * equals the PreserveChanges parameter of the draftEdit action that editDraft describes, so keep
   * the two spellings identical.
   */
  String PRESERVE_CHANGES = "PreserveChanges";

  /**
   * Creates a new event context for the given entity.
   *
   * @param entity the entity to create the event context for
   * @return the created event context
   */
  static DraftEditEventContext create(String entity) {
    // Returns a view typed by this interface for the given entity. The event name is the
    // camel-case "draftEdit", equal to DraftService.EVENT_DRAFT_EDIT, not an upper-case DRAFT_
    // name. getPreserveChanges returns null until setPreserveChanges has been called.
    return EventContext.create(DraftEditEventContext.class, entity);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Contains the definition of all draft-related events, like <code>DRAFT_PATCH</code>.
   */
  @Override
  DraftService getService();

  /**
   * Gets the {@link CqnSelect} of the draft edit operation.
   *
   * @return the CQN statement
   */
  CqnSelect getCqn();

  /**
   * Sets the {@link CqnSelect} of the draft edit operation.
   *
   * @param cqn the CQN statement
   */
  void setCqn(CqnSelect cqn);

  /**
   * Sets true if the CQN statement of the draft edit operation includes the &#64;PreserveChanges
   * annotation.
   *
   * @param flag field PreserveChanges
   */
  @CdsName(PRESERVE_CHANGES)
  void setPreserveChanges(boolean flag);

  /**
   * Gets true if the CQN statement of the draft edit operation includes the &#64;PreserveChanges
   * annotation.
   *
   * @return field PreserveChanges
   */
  @CdsName(PRESERVE_CHANGES)
  Boolean getPreserveChanges();

  /**
   * Gets the named CQN values of the draft edit operation, like those set in CQN statements to
   * include variables, e.g. {@code cqn.where("ID = :id").param("id", 1234)}.
   *
   * @return the named values map of the CQN statement
   */
  Map<String, Object> getCqnNamedValues();

  /**
   * Sets the named CQN values of the draft edit operation, like those set in CQN statements to
   * include variables, e.g. {@code cqn.where("ID = :id").param("id", 1234)}.
   *
   * @param cqnNamedValues the named values map of the CQN statement
   */
  void setCqnNamedValues(Map<String, Object> cqnNamedValues);

  /**
   * Gets the result of the draft edit operation. The result can be <code>null</code>, if the
   * processing has not yet been done. A result can have one or more entries, each of which is a
   * map, containing a mapping from the entry's element names to the element values.
   *
   * @return the entity result of the draft edit operation or <code>null</code> if not yet set.
   */
  Result getResult();

  /**
   * Sets the result for the draft edit operation.
   *
   * @param result the entity result of the draft edit operation
   */
  void setResult(Iterable<? extends Map<String, ?>> result);
}
