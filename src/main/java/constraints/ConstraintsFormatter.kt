/*
 * Formats any value, null included, as "for " followed by its string form, so null gives "for
 * null".
 */
package constraints

object ConstraintsFormatter {
    @JvmStatic
    fun format(value: Any?): String = "for $value"
}
