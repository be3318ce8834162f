package layoutstates

/** A field's spec: the value picked in it and the attribute value it stores. */
data class FormFieldSpec(val selectedValue: Any? = null, val attributeValue: Any? = null)

/** What a pager or timer shows: one page or more, the page numbers and values, and the progress in percent. */
data class FormSnapshot(
    val singlePage: Boolean = true,
    val pageNumbers: List<Int> = emptyList(),
    val pageValues: List<Int?> = emptyList(),
    val progress: Int = 0,
)

/** An input's state: the field value last entered. */
data class FormState(val value: Any? = null) {
    fun update(value: Any?): FormState = copy(value = value)
}
