package com.plaid.link

/** A class wrapping up the inputs to the Plaid SDK. */
public data class SubmissionData(
  val phoneNumber: String? = null,
) {

  /**
   * The string shows phoneNumber as is, or "null" when unset.
   */
  override fun toString(): String = "SubmissionData(phoneNumber=$phoneNumber)"
}
