package ce

import kotlinx.coroutines.delay

/** Sleeps a coroutine. */
class d_2 {
    suspend fun c(millis: Long) = delay(millis)

    companion object {
        /** The shared sleeper. */
        @JvmField val c = d_2()
    }
}
