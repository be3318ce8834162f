/*
 * One SecureRandom instance shared across the process, created when the object is first used.
 */
package app.bridge4

import java.security.SecureRandom

object RandomHolder {
    @JvmField
    val random = SecureRandom()
}
