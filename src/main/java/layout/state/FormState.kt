/*
 * Immutable form state holding data by field identifier, a validity flag and a submitted flag.
 */
package layout.state

import formfields.FormField

data class FormState(val data: Map<String, Any?> = emptyMap(), val isValid: Boolean = false, val submitted: Boolean = false) {
    // The form is valid while every field is.
    fun withField(field: FormField): FormState {
        // A repeated identifier replaces its existing entry.
        val fields = data + (field.identifier to field)
        // Entries that are not FormField count as valid.
        return copy(data = fields, isValid = fields.values.all { (it as? FormField)?.isValid ?: true })
    }
}

class PageChangeEvent(val pages: List<Any?>, val pageIndex: Int)
