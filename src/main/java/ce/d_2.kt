/*
 * c suspends the caller for the given milliseconds and can be cancelled; the companion holds one
 * shared instance.
 */
package ce

import kotlinx.coroutines.delay

class d_2 {
    suspend fun c(millis: Long) = delay(millis)

    companion object {
        @JvmField val c = d_2()
    }
}
