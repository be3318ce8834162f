/*
 * A text field's content, with its error message and an error flag.
 */
package formdata

data class TextFieldValue(val text: String?, val errorMessage: String?, val error: Boolean)
