package com.sap.cds.services.draft;

import com.sap.cds.Result;
import com.sap.cds.ql.cqn.CqnDelete;
import com.sap.cds.ql.cqn.CqnInsert;
import com.sap.cds.ql.cqn.CqnSelect;
import com.sap.cds.ql.cqn.CqnUpdate;
import com.sap.cds.services.cds.ApplicationService;

import java.util.Map;

/** Defines draft events to be emitted by DraftService. */
public interface DraftService extends ApplicationService {

  /**
   * {@link #editDraft(CqnSelect, boolean, Object...) Event name} for {@link
   * DraftEditEventContext}.
   */
  String EVENT_DRAFT_EDIT = "draftEdit";

  /**
   * {@link #prepareDraft(CqnSelect, String, Object...) Event name} for {@link
   * DraftPrepareEventContext}.
   */
  String EVENT_DRAFT_PREPARE = "draftPrepare";

  /**
   * {@link #saveDraft(CqnSelect, Object...) Event name} for {@link DraftSaveEventContext}
   * .
   */
  String EVENT_DRAFT_SAVE = "draftActivate";

  /** {@link CdsService#emit(EventContext) Event name} for {@link DraftNewEventContext}. */
  String EVENT_DRAFT_NEW = "DRAFT_NEW";

  /** {@link CdsService#emit(EventContext) Event name} for {@link DraftPatchEventContext}. */
  String EVENT_DRAFT_PATCH = "DRAFT_PATCH";

  /** {@link CdsService#emit(EventContext) Event name} for {@link DraftCancelEventContext}. */
  String EVENT_DRAFT_CANCEL = "DRAFT_CANCEL";

  /** {@link CdsService#emit(EventContext) Event name} for the draft garbage collection. */
  String EVENT_DRAFT_GC = "DRAFT_GC";

  /** {@link CdsService#emit(EventContext) Event name} for {@link ActiveReadEventContext}. */
  String EVENT_ACTIVE_READ = "ACTIVE_READ";

  /** {@link CdsService#emit(EventContext) Event name} for {@link DraftReadEventContext}. */
  String EVENT_DRAFT_READ = "DRAFT_READ";

  /** {@link CdsService#emit(EventContext) Event name} for {@link DraftCreateEventContext}. */
  String EVENT_DRAFT_CREATE = "DRAFT_CREATE";

  /**
   * Simplified unbound draft save operation. Use this method to emit the Draft Save operation with
   * custom data and positional expression/value bindings. This will cause an {@link
   * DraftSaveEventContext} to be emitted, which is functionally very similar to the CDS definition
   * below:
   *
   * <pre>
   * entity {@link Drafts} {
   *   action draftActivate() returns &lt;Entity&gt;;
   * };
   * </pre>
   *
   * @param ref the CQN statement with &lt;Entity&gt; as target
   * @param values the positional {@link CqnValue values} of the statement
   * @return the entity result of the draft operation
   */
  Result saveDraft(CqnSelect ref, Object... values);

  /**
   * @param ref the CQN statement with &lt;Entity&gt; as target
   * @param values the named {@link CqnValue values} of the statement
   * @return the entity result of the draft operation
   * @see #saveDraft(CqnSelect, Object...)
   */
  Result saveDraft(CqnSelect ref, Map<String, Object> values);

  /**
   * Prepares a Draft Save operation by analyzing and validating it, so that it can be safely
   * passed. In particular this method emits a {@link DraftPrepareEventContext}, which is
   * functionally similar to the CDS definition below:
   *
   * <pre>
   * entity {@link Drafts} {
   *   action draftPrepare(SideEffectsQualifier: String) returns &lt;Entity&gt;;
   * };
   * </pre>
   *
   * @param ref the CQN statement with &lt;Entity&gt; as target
   * @param sideEffectsQualifier the SideEffectQualifier of the draft operation
   * @param positionalValues the positional {@link CqnValue values} of the statement
   * @return a result comprising the prepared entity
   */
  Result prepareDraft(CqnSelect ref, String sideEffectsQualifier, Object... positionalValues);

  /**
   * @param ref the CQN statement with &lt;Entity&gt; as target
   * @param namedValues the named {@link CqnValue values} of the statement
   * @return the entity result of the draft operation
   * @see #prepareDraft(CqnSelect, String, Object...)
   */
  Result prepareDraft(CqnSelect ref, String sideEffectsQualifier, Map<String, Object> namedValues);

  /**
   * Simplified unbound draft edit operation. Use this method to emit the Draft Edit operation with
   * custom data and positional expression/value bindings. This will cause an
   * DraftEditEventContext to be emitted, which is functionally very similar to the CDS definition
   * below:
   *
   * <pre>
   * entity {@link Drafts} {
   *   action draftEdit(PreserveChanges: type of PreserveChanges) returns &lt;Entity&gt;;
   * };
   * </pre>
   *
   * @param ref the CQN statement with &lt;Entity&gt; as target
   * @param preserveChanges the PreserveChanges boolean of the CQN
   * @param values the positional {@link CqnValue values} of the statement
   * @return the entity result of the draft operation
   */
  Result editDraft(CqnSelect ref, boolean preserveChanges, Object... values);

  /**
   * @param ref the CQN statement with &lt;Entity&gt; as target
   * @param namedValues the named {@link CqnValue values} of the statement
   * @return the entity result of the draft operation
   * @see #editDraft(CqnSelect, boolean, Object...)
   */
  Result editDraft(CqnSelect ref, boolean preserveChanges, Map<String, Object> namedValues);

  /**
   * Simplified unbound draft new operation. Use this method to emit the Draft New operation with
   * custom data. This will cause an {@link DraftNewEventContext} to be emitted, which is
   * functionally very similar to the CDS definition below:
   *
   * <pre>
   * entity {@link Drafts} {
   *   @open
   *   action DRAFT_NEW(&lt;Entity&gt;) returns &lt;Entity&gt;;
   * };
   * </pre>
   *
   * @param ref the CQN statement with &lt;Entity&gt; as target
   * @return the entity result of the draft operation
   */
  Result newDraft(CqnInsert ref);

  /**
   * Simplified unbound draft patch operation. Use this method to emit the Draft Patch operation
   * with custom data and positional expression/value bindings. This will cause an {@link
   * DraftPatchEventContext} to be emitted, which is functionally very similar to the CDS definition
   * below:
   *
   * <pre>
   * entity {@link Drafts} {
   *   @open
   *   action DRAFT_PATCH(&lt;Entity&gt;, ...) returns &lt;Entity&gt;;
   * };
   * </pre>
   *
   * @param ref the CQN statement with &lt;Entity&gt; as target
   * @param positionalValues the positional {@link CqnValue values} of the statement
   * @return the entity result of the draft operation
   */
  Result patchDraft(CqnUpdate ref, Object... positionalValues);

  /**
   * @param ref the CQN statement with &lt;Entity&gt; as target
   * @param namedValues the named {@link CqnValue values} of the statement
   * @return the entity result of the draft operation
   * @see #patchDraft(CqnUpdate, Object...)
   */
  Result patchDraft(CqnUpdate ref, Map<String, Object> namedValues);

  /**
   * @param ref the CQN statement with &lt;Entity&gt; as target
   * @param cqnValueSets the CQN value sets of the statement
   * @return the entity result of the draft operation
   * @see #patchDraft(CqnUpdate, Object...)
   */
  Result patchDraft(CqnUpdate ref, Iterable<Map<String, Object>> cqnValueSets);

  /**
   * Simplified unbound draft cancellation operation. Use this method to emit the Draft Cancel
   * operation with custom data and positional expression/value bindings. This will cause an {@link
   * DraftCancelEventContext} to be emitted, which is functionally very similar to the CDS definition
   * below:
   *
   * <pre>
   * entity {@link Drafts} {
   *   @open
   *   action DRAFT_CANCEL(&lt;Entity&gt;, ...);
   * };
   * </pre>
   *
   * @param ref the CQN statement with given key(s)
   * @param positionalValues the positional {@link CqnValue values} of the statement
   * @return the entity result of the draft operation
   */
  Result cancelDraft(CqnDelete ref, Object... positionalValues);

  /**
   * @param ref the CQN statement with given key(s)
   * @param namedValues the named {@link CqnValue values} of the statement
   * @return the entity result of the draft operation
   * @see #cancelDraft(CqnDelete, Object...)
   */
  Result cancelDraft(CqnDelete ref, Map<String, Object> namedValues);

  /**
   * @param ref the CQN statement with given key(s)
   * @param cqnValueSets the CQN value sets of the statement
   * @return the entity result of the draft operation
   * @see #cancelDraft(CqnDelete, Object...)
   */
  Result cancelDraft(CqnDelete ref, Iterable<Map<String, Object>> cqnValueSets);

  /**
   * Emits the Draft Garbage Collection operation ({@value #EVENT_DRAFT_GC}), which is
   * functionally very similar to the CDS definition below:
   *
   * <pre>
   * entity {@link Drafts} {
   *   @open
   *   action DRAFT_GC();
   * };
   * </pre>
   *
   * @return the entity result of the draft operation
   */
  Result gcDrafts();
}
