/*
 * Null values throw NullPointerException; false conditions throw IllegalArgumentException through
 * require.
 */
package checks

object Checks {
    @JvmStatic
    fun notNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    @JvmStatic
    fun argument(message: String, condition: Boolean) {
        require(condition) { message }
    }
}
