package layout.state

import formfields.FormField

/** A form's entered [data], whether it [isValid], and whether it was [submitted]. */
data class FormState(val data: Map<String, Any?> = emptyMap(), val isValid: Boolean = false, val submitted: Boolean = false) {
    /** This state with [field] put under its identifier; the form is valid while every field is. */
    fun withField(field: FormField): FormState {
        val fields = data + (field.identifier to field)
        return copy(data = fields, isValid = fields.values.all { (it as? FormField)?.isValid ?: true })
    }
}

/** The pager moved to [pageIndex] of [pages]. */
class PageChangeEvent(val pages: List<Any?>, val pageIndex: Int)
