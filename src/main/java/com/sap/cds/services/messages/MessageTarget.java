package com.sap.cds.services.messages;

import com.sap.cds.ql.cqn.CqnReference;

/**
 * Defines the target referenced by a message.
 */
public interface MessageTarget {

  /**
   * Constant for the cqn parameter name. A target has either a ref or a parameter, and the other
   * is null.
   */
  public static final String PARAMETER_CQN = "cqn";

  /**
   * @return the cqn reference of the target or <code>null</code> if the target is only specified as
   *     {@link #getParameter() parameter}.
   */
  CqnReference getRef();

  /**
   * @return the parameter of the target or <code>null</code> if the target is specified as
   *     {@link #getRef() CQN}
   */
  String getParameter();
}
