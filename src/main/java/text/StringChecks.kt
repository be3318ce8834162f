/*
 * Treats null and zero-length sequences as empty; whitespace counts as content.
 */
package text

object StringChecks {
    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s == null || s.isEmpty()
}
