/*
 * Immutable form snapshots: field values, page numbers and values with progress, and a value
 * holder whose update returns a new copy.
 */
package layoutstates

data class FormFieldSpec(val selectedValue: Any? = null, val attributeValue: Any? = null)

// progress is in percent.
data class FormSnapshot(
    val singlePage: Boolean = true,
    val pageNumbers: List<Int> = emptyList(),
    val pageValues: List<Int?> = emptyList(),
    val progress: Int = 0,
)

data class FormState(val value: Any? = null) {
    fun update(value: Any?): FormState = copy(value = value)
}
