package forms

import media.MediaId

/** The form a report is about. */
data class FormInfo(val formId: String, val formType: String) : MediaId
