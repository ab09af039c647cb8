package com.sap.cds.services.draft;

import com.sap.cds.Result;
import com.sap.cds.ql.cqn.CqnInsert;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/**
 * This name must stay equal to DraftService.EVENT_DRAFT_CREATE, because both name the same event.
 */
@EventName("DRAFT_CREATE")
public interface DraftCreateEventContext extends EventContext {

  /**
   * Creates a new event context for the given entity.
   *
   * @param entity the entity to create the event context for
   * @return the created event context
   */
  @SuppressWarnings("unchecked")
  static DraftCreateEventContext create(String entity) {
    // Returns a view typed by this interface for the given entity. HasActiveEntity is read back as
    // a boxed Boolean, so it is null until set. The setter takes a primitive, so once set it can
    // only be true or false, never null again.
    return EventContext.create(DraftCreateEventContext.class, entity);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Contains the definition of all draft-related events, like <code>DRAFT_NEW</code>.
   */
  @Override
  DraftService getService();

  /**
   * Gets the {@link CqnInsert} of the create operation.
   *
   * @return the CQN statement
   */
  CqnInsert getCqn();

  /**
   * Sets the {@link CqnInsert} of the create operation.
   *
   * @param cqn the CQN statement
   */
  void setCqn(CqnInsert cqn);

  /**
   * Returns whether the create operation may have an active root entity (see {@link Drafts}).
   *
   * @return {@code true} if the active entity exists, otherwise {@code null}
   */
  Boolean getHasActiveEntity();

  /**
   * Sets {@code maybeActive} to {@code true} if the new draft entity has a sibling in the active
   * entity with the very same primary key(s). Otherwise ({@code false}) the draft can be saved
   * without a conflict.
   *
   * @param maybeActive {@code true} if the active entity exists, otherwise {@code false}
   */
  void setHasActiveEntity(boolean maybeActive);

  /**
   * Gets the result of the create operation. The result can be <code>null</code>, if the processing
   * has not yet been done. A result can have one or more entries, each of which is a map,
   * containing a mapping from the entry's element names to the element values.
   *
   * @return the entity result of the create operation or <code>null</code> if not yet set.
   */
  Result getResult();

  /**
   * Sets the result for the create operation.
   *
   * @param result the entity result of the create operation
   */
  void setResult(Iterable<? extends Map<String, ?>> result);
}
