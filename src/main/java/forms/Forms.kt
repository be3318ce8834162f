package forms

import datavalues.DataValue

/** The values a form hands back, by field key. */
data class FormResult(val values: Map<String, DataValue>)

/** A multiple-choice field: its [identifier] and the entries picked. */
class FormSpec(val identifier: String, val selections: Set<Any?>)

/** An input field: its [identifier], its current [value] (null when empty) and its attributes. */
class FormFieldSpec(val identifier: String, val value: Any?, val attributes: Map<String, Any?> = emptyMap())
