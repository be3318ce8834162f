/*
 * A shared interface for form fields that have an identifier and a validity flag. Three data
 * classes implement it: a set of selections, a general value with config and attributes, and a
 * plain text value.
 */
package formfields

interface FormField {
    val identifier: String
    val isValid: Boolean
}

data class FormSubmission(override val identifier: String, val selections: Set<Any?>, override val isValid: Boolean) : FormField

data class FormFieldValue(
    override val identifier: String,
    val value: Any?,
    override val isValid: Boolean,
    val fieldConfig: Any?,
    val attributes: Map<String, Any?>,
) : FormField

data class TextFieldValue(override val identifier: String, val text: String, override val isValid: Boolean) : FormField
