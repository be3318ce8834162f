/*
 * A sealed form outcome that extends FormData. Both cases carry the form's id, type and set of
 * field entries, and only Failure adds an optional reason.
 */
package formdata

import state.FormData

sealed class FormResult : FormData() {
    abstract val formId: String
    abstract val formType: String
    abstract val values: Set<FieldEntry>

    data class Success(override val formId: String, override val formType: String, override val values: Set<FieldEntry>) : FormResult()

    data class Failure(
        override val formId: String,
        val reason: String?,
        override val formType: String,
        override val values: Set<FieldEntry>,
    ) : FormResult()
}
