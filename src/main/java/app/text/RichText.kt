/*
 * Wraps a string; toString returns the raw text instead of the data-class form.
 */
package app.text

data class RichText(val text: String) {
    override fun toString() = text
}
