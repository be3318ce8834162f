package formdata

/** A text input's value: its text, the error message, and whether it shows an error. */
data class TextFieldValue(val text: String?, val errorMessage: String?, val error: Boolean)
