/*
 * Plain form types: a result mapping names to data values, and specs for a whole form and for a
 * single field.
 */
package forms

import datavalues.DataValue

data class FormResult(val values: Map<String, DataValue>)

class FormSpec(val identifier: String, val selections: Set<Any?>)

class FormFieldSpec(val identifier: String, val value: Any?, val attributes: Map<String, Any?> = emptyMap())
