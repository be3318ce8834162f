/*
 * Returns value when non-null, else throws NullPointerException with the message.
 */
package checks

object ArgumentChecks {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
