/*
 * Immutable form state holding an id, a type, fields by name, a status and three flags, plus a
 * Java-friendly copy in which null or masked arguments keep the current values.
 */
package forms

import formdata.FieldEntry
import media.MediaId

data class FormState(
    val formId: String,
    val formType: String,
    val fields: Map<String, FieldEntry>,
    val status: FormStatus,
    val isSubmitted: Boolean = false,
    val isEnabled: Boolean = true,
    val isDisplayReported: Boolean = false,
) {
    /**
     * The reporting info carries only the id and the type; fields, status and flags are left out.
     */
    fun reportingInfo(): MediaId = FormInfo(formId, formType)

    /**
     * Example: with keep = 256 (bit 8), isEnabled is taken from the state while isSubmitted and
     * isDisplayReported take the arguments. The status never changes, because copyWith has no
     * parameter for it.
     */
    companion object {
        private const val SUBMITTED = 1 shl 7
        private const val ENABLED = 1 shl 8
        private const val DISPLAY_REPORTED = 1 shl 9

        // Null args keep the state's; keep bits: 7 submitted, 8 enabled, 9 display reported.
        @JvmStatic
        fun copyWith(
            state: FormState,
            formId: String?,
            formType: String?,
            fields: Map<String, FieldEntry>?,
            isSubmitted: Boolean,
            isEnabled: Boolean,
            isDisplayReported: Boolean,
            keep: Int,
        ) = state.copy(
            formId = formId ?: state.formId,
            formType = formType ?: state.formType,
            fields = fields ?: state.fields,
            isSubmitted = if (keep and SUBMITTED != 0) state.isSubmitted else isSubmitted,
            isEnabled = if (keep and ENABLED != 0) state.isEnabled else isEnabled,
            isDisplayReported = if (keep and DISPLAY_REPORTED != 0) state.isDisplayReported else isDisplayReported,
        )
    }
}
