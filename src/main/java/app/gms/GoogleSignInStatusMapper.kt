/*
 * Provides a null check that returns its argument or throws NullPointerException.
 */
package app.gms

// Argument checks.
object GoogleSignInStatusMapper {
    @JvmStatic
    fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException("null reference")
}
