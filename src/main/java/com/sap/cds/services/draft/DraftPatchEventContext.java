package com.sap.cds.services.draft;

import com.sap.cds.Result;
import com.sap.cds.ql.cqn.CqnUpdate;
import com.sap.cds.services.EventContext;
import com.sap.cds.services.EventName;

import java.util.Map;

/**
 * This name must stay equal to DraftService.EVENT_DRAFT_PATCH, because both name the same event.
 */
@EventName("DRAFT_PATCH")
public interface DraftPatchEventContext extends EventContext {

  /**
   * Creates a new event context for the given entity.
   *
   * @param entity the entity to create the event context for
   * @return the created event context
   */
  @SuppressWarnings("unchecked")
  static DraftPatchEventContext create(String entity) {
    // Returns a view typed by this interface for the given entity. Like cancel, it carries
    // positional value sets, which are null when the statement has no variables. The result is
    // null until it is set.
    return EventContext.create(DraftPatchEventContext.class, entity);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Contains the definition of all draft-related events, like <code>DRAFT_NEW</code>.
   */
  @Override
  DraftService getService();

  /**
   * Gets the {@link CqnUpdate} of the patch operation.
   *
   * @return the CQN statement
   */
  CqnUpdate getCqn();

  /**
   * Sets the {@link CqnUpdate} of the patch operation.
   *
   * @param cqn the CQN statement
   */
  void setCqn(CqnUpdate cqn);

  /**
   * Gets positional CQN values of the patch operation, like those set in CQN statements to include
   * variables, e.g. {@code cqn.where("ID = ?").param(1234)}.
   *
   * @return value sets or <code>null</code> if there are no variables
   */
  Iterable<Map<String, Object>> getCqnValueSets();

  /**
   * Sets positional CQN values of the patch operation, like those set in CQN statements to include
   * variables, e.g. {@code cqn.where("ID = ?").param(1234)}.
   *
   * @param cqnValueSets the CQN Value Sets of the CQN statement
   */
  void setCqnValueSets(Iterable<Map<String, Object>> cqnValueSets);

  /**
   * Gets the result of the patch operation. The result can be <code>null</code>, if the processing
   * has not yet been done. A result can have one or more entries, each of which is a map,
   * containing a mapping from the entry's element names to the element values.
   *
   * @return the entity result of the patch operation or <code>null</code> if not yet set.
   */
  Result getResult();

  /**
   * Sets the result for the patch operation.
   *
   * @param result the entity result of the patch operation
   */
  void setResult(Iterable<? extends Map<String, ?>> result);
}
