package vc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Dispatchers. */
object c_2 {
    /** Runs a coroutine at once in the caller until it suspends. */
    @JvmField val a: CoroutineContext = Dispatchers.Unconfined
}
