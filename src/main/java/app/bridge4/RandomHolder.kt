package app.bridge4

import java.security.SecureRandom

/** The shared random source for generated ids. */
object RandomHolder {
    @JvmField
    val random = SecureRandom()
}
