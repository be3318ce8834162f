package formfields

/** A field of a form state, known by [identifier], valid or not. */
interface FormField {
    val identifier: String
    val isValid: Boolean
}

/** A multiple-choice field's selections. */
data class FormSubmission(override val identifier: String, val selections: Set<Any?>, override val isValid: Boolean) : FormField

/** An input field's value, with its configuration and attributes. */
data class FormFieldValue(
    override val identifier: String,
    val value: Any?,
    override val isValid: Boolean,
    val fieldConfig: Any?,
    val attributes: Map<String, Any?>,
) : FormField

/** A text field's text. */
data class TextFieldValue(override val identifier: String, val text: String, override val isValid: Boolean) : FormField
