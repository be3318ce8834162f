/*
 * Text field state, plus an attribute and the field's typed data value.
 */
package formdata

import datavalues.DataValue

data class ValidatedFieldValue(val text: String?, val errorMessage: String?, val error: Boolean, val attribute: Any?, val value: DataValue)
