/*
 * Sealed status: either valid, or invalid with an optional reason.
 */
package forms

sealed class FormStatus

class ValidStatus : FormStatus()

class InvalidStatus(val reason: String?) : FormStatus()
