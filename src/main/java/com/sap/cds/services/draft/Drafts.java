package com.sap.cds.services.draft;

import com.sap.cds.CdsData;
import com.sap.cds.ql.CdsName;

import java.util.List;
import java.util.Map;

/**
 * Drafts interface for CDS entities. This class contains constants that are primarily used to model
 * draft entities. They are:
 *
 * <pre>
 *   "IsActiveEntity" :      Boolean(5) @( Core.Immutable, Core.Computed ) @title: 'Is Active Entity';
 *   "HasActiveEntity":      Boolean(5) @( Core.Immutable, Core.Computed, UI.Hidden );
 *   "HasDraftEntity" :      Boolean(5) @( Core.Immutable, Core.Computed, UI.Hidden );
 *   "DraftAdministrativeData_DraftUUID" : Association(5) to DRAFT.DraftAdministrativeData @(UI.Hidden);
 *   "DraftAdministrativeData" : Association(5) to DRAFT.DraftAdministrativeData @( Core.Immutable, Core.Computed, UI.HiddenFilter );
 *   "SiblingEntity" :       Association(5) to T on T.SiblingEntity;
 * </pre>
 */
public interface Drafts extends CdsData {

  /**
   * These keys are the element names of draft-enabled entities, and ELEMENTS lists all of them. A
   * new constant here must also be added to ELEMENTS.
   */
  String IS_ACTIVE_ENTITY = "IsActiveEntity";
  String HAS_ACTIVE_ENTITY = "HasActiveEntity";
  String HAS_DRAFT_ENTITY = "HasDraftEntity";
  /**
   * Foreign key of the DraftAdministrativeData association, and the key read by
   * getDraftAdministrativeDataDraftUuid.
   */
  String DRAFT_ADMINISTRATIVE_DATA_DRAFT_UUID = "DraftAdministrativeData_DraftUUID";
  /**
   * Same string as DraftAdministrativeData.ENTITY_NAME, used here as the association element name.
   * The getter returns the typed view, while the setter accepts any map.
   */
  String DRAFT_ADMINISTRATIVE_DATA = "DraftAdministrativeData";
  /**
   * Association from an entity to its counterpart with the same key, so an active row points to
   * its draft and a draft row to its active one.
   */
  String SIBLING_ENTITY = "SiblingEntity";

  /**
   * Immutable list in declaration order. List.of rejects nulls and any later change to the list.
   */
  List<String> ELEMENTS =
      List.of(
          IS_ACTIVE_ENTITY,
          HAS_ACTIVE_ENTITY,
          HAS_DRAFT_ENTITY,
          DRAFT_ADMINISTRATIVE_DATA_DRAFT_UUID,
          DRAFT_ADMINISTRATIVE_DATA,
          SIBLING_ENTITY);

  /**
   * Returns whether the response data contains a active or draft entity.
   *
   * @return True if the data is active otherwise False for draft
   */
  @CdsName(IS_ACTIVE_ENTITY)
  Boolean getIsActiveEntity();

  /**
   * Sets whether the response data contains a active or draft entity.
   *
   * @param isActive active results return True, draft results False
   */
  @CdsName(IS_ACTIVE_ENTITY)
  void setIsActiveEntity(Boolean isActive);

  /**
   * Returns whether the response data has also an active entity.
   *
   * @return True if the record has is sibling active entity, False if there are no changes to the
   *     active entity, null otherwise
   */
  @CdsName(HAS_ACTIVE_ENTITY)
  Boolean getHasActiveEntity();

  /**
   * Sets whether the response data has also an active entity.
   *
   * @param hasActiveEntity active sibling True otherwise False or null
   */
  @CdsName(HAS_ACTIVE_ENTITY)
  void setHasActiveEntity(Boolean hasActiveEntity);

  /**
   * Returns whether a draft entity exists for this data
   *
   * @return True if the record has draft, False if there are no draft version, null otherwise
   */
  @CdsName(HAS_DRAFT_ENTITY)
  Boolean getHasDraftEntity();

  /**
   * Sets whether a draft entity exists for this data
   *
   * @param hasDraftEntity true if result has draft sibling, null or false otherwise
   */
  @CdsName(HAS_DRAFT_ENTITY)
  void setHasDraftEntity(Boolean hasDraftEntity);

  /**
   * Returns the sibling information of this draft.
   *
   * @return a map containing the primary key(s)
   */
  @CdsName(SIBLING_ENTITY)
  Map<String, ?> getSiblingEntity();

  /**
   * Counterpart of getSiblingEntity, expecting a map of the sibling's primary key or keys.
   */
  @CdsName(SIBLING_ENTITY)
  void setSiblingEntity(Map<String, ?> siblingEntity);

  /**
   * Returns the draft UUID of this draft.
   *
   * @return the id of the draft
   */
  @CdsName(DRAFT_ADMINISTRATIVE_DATA_DRAFT_UUID)
  String getDraftAdministrativeDataDraftUuid();

  /**
   * Sets the draft UUID of this draft
   *
   * @param draftUuid the id of the draft
   */
  @CdsName(DRAFT_ADMINISTRATIVE_DATA_DRAFT_UUID)
  void setDraftAdministrativeDataDraftUuid(String draftUuid);

  /**
   * Gets the {@link DraftAdministrativeData} for this entity.
   *
   * @return the admin data object
   */
  @CdsName(DRAFT_ADMINISTRATIVE_DATA)
  DraftAdministrativeData getDraftAdministrativeData();

  /**
   * Sets the {@link DraftAdministrativeData} for this entity
   *
   * @param data the admin data object
   */
  @CdsName(DRAFT_ADMINISTRATIVE_DATA)
  void setDraftAdministrativeData(Map<String, ?> data);
}
