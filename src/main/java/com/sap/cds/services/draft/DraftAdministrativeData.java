package com.sap.cds.services.draft;

import com.sap.cds.CdsData;
import com.sap.cds.ql.CdsName;

import java.time.Instant;

/**
 * Typed view over a CDS data map for the DRAFT.DraftAdministrativeData entity, whose short name is
 * ENTITY_NAME. Every accessor reads or writes the key given by its CdsName constant, so renaming a
 * constant changes the stored key for both getter and setter. The Boolean flags and the timestamps
 * are boxed and can be null when absent. The draft UUID is held as a String, not a UUID type.
 */
public interface DraftAdministrativeData extends CdsData {

  /** Name of the underlying CDS entity {@value}. */
  String ENTITY_NAME = "DraftAdministrativeData";

  /** Full name of the underlying CDS entity {@value}. */
  String CDS_NAME = "DRAFT.DraftAdministrativeData";

  /** Name of the property {@value}. */
  String DRAFT_IS_CREATED_BY_ME = "DraftIsCreatedByMe";

  /** Name of the property {@value}. */
  String CREATION_DATE_TIME = "CreationDateTime";

  /** Name of the property {@value}. */
  String DRAFT_UUID = "DraftUUID";

  /** Name of the property {@value}. */
  String CREATED_BY_USER = "CreatedByUser";

  /** Name of the property {@value}. */
  String LAST_CHANGE_DATE_TIME = "LastChangeDateTime";

  /** Name of the property {@value}. */
  String DRAFT_IS_PROCESSED_BY_ME = "DraftIsProcessedByMe";

  /** Name of the property {@value}. */
  String IN_PROCESS_BY_USER = "InProcessByUser";

  /** Name of the property {@value}. */
  String LAST_CHANGED_BY_USER = "LastChangedByUser";

  /**
   * Gets {@value #DRAFT_IS_CREATED_BY_ME}.
   *
   * @return {@value #DRAFT_IS_CREATED_BY_ME}
   */
  @CdsName(DRAFT_IS_CREATED_BY_ME)
  Boolean getDraftIsCreatedByMe();

  /**
   * Sets {@value #DRAFT_IS_CREATED_BY_ME}.
   *
   * @param draftIsCreatedByMe {@value #DRAFT_IS_CREATED_BY_ME}
   */
  @CdsName(DRAFT_IS_CREATED_BY_ME)
  void setDraftIsCreatedByMe(Boolean draftIsCreatedByMe);

  /**
   * Gets {@value #CREATION_DATE_TIME}.
   *
   * @return {@value #CREATION_DATE_TIME}
   */
  @CdsName(CREATION_DATE_TIME)
  Instant getCreationDateTime();

  /**
   * Sets {@value #CREATION_DATE_TIME}.
   *
   * @param creationDateTime {@value #CREATION_DATE_TIME}
   */
  @CdsName(CREATION_DATE_TIME)
  void setCreationDateTime(Instant creationDateTime);

  /**
   * Gets {@value #DRAFT_UUID}.
   *
   * @return {@value #DRAFT_UUID}
   */
  @CdsName(DRAFT_UUID)
  String getDraftUUID();

  /**
   * Sets {@value #DRAFT_UUID}.
   *
   * @param draftUUID {@value #DRAFT_UUID}
   */
  @CdsName(DRAFT_UUID)
  void setDraftUUID(String draftUUID);

  /**
   * Gets {@value #CREATED_BY_USER}.
   *
   * @return {@value #CREATED_BY_USER}
   */
  @CdsName(CREATED_BY_USER)
  String getCreatedByUser();

  /**
   * Sets {@value #CREATED_BY_USER}.
   *
   * @param createdByUser {@value #CREATED_BY_USER}
   */
  @CdsName(CREATED_BY_USER)
  void setCreatedByUser(String createdByUser);

  /**
   * Gets {@value #LAST_CHANGE_DATE_TIME}.
   *
   * @return {@value #LAST_CHANGE_DATE_TIME}
   */
  @CdsName(LAST_CHANGE_DATE_TIME)
  Instant getLastChangeDateTime();

  /**
   * Sets {@value #LAST_CHANGE_DATE_TIME}.
   *
   * @param lastChangeDateTime {@value #LAST_CHANGE_DATE_TIME}
   */
  @CdsName(LAST_CHANGE_DATE_TIME)
  void setLastChangeDateTime(Instant lastChangeDateTime);

  /**
   * Gets {@value #DRAFT_IS_PROCESSED_BY_ME}.
   *
   * @return {@value #DRAFT_IS_PROCESSED_BY_ME}
   */
  @CdsName(DRAFT_IS_PROCESSED_BY_ME)
  Boolean getDraftIsProcessedByMe();

  /**
   * Sets {@value #DRAFT_IS_PROCESSED_BY_ME}.
   *
   * @param draftIsProcessedByMe {@value #DRAFT_IS_PROCESSED_BY_ME}
   */
  @CdsName(DRAFT_IS_PROCESSED_BY_ME)
  void setDraftIsProcessedByMe(Boolean draftIsProcessedByMe);

  /**
   * Gets {@value #IN_PROCESS_BY_USER}.
   *
   * @return {@value #IN_PROCESS_BY_USER}
   */
  @CdsName(IN_PROCESS_BY_USER)
  String getInProcessByUser();

  /**
   * Sets {@value #IN_PROCESS_BY_USER}.
   *
   * @param inProcessByUser {@value #IN_PROCESS_BY_USER}
   */
  @CdsName(IN_PROCESS_BY_USER)
  void setInProcessByUser(String inProcessByUser);

  /**
   * Gets {@value #LAST_CHANGED_BY_USER}.
   *
   * @return {@value #LAST_CHANGED_BY_USER}
   */
  @CdsName(LAST_CHANGED_BY_USER)
  String getLastChangedByUser();

  /**
   * Sets {@value #LAST_CHANGED_BY_USER}.
   *
   * @param lastChangedByUser {@value #LAST_CHANGED_BY_USER}
   */
  @CdsName(LAST_CHANGED_BY_USER)
  void setLastChangedByUser(String lastChangedByUser);
}
