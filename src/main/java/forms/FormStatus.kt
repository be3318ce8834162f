package forms

/** Whether a form's fields passed validation. */
sealed class FormStatus

class ValidStatus : FormStatus()

class InvalidStatus(val reason: String?) : FormStatus()
