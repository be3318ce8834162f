package formdata

import datavalues.DataValue

/** A validated input's value: its text, the error message, whether it shows an error, its attribute and stored value. */
data class ValidatedFieldValue(val text: String?, val errorMessage: String?, val error: Boolean, val attribute: Any?, val value: DataValue)
