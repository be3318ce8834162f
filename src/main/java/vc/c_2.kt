/*
 * Exposes the unconfined coroutine dispatcher as the static field a.
 */
package vc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object c_2 {
    @JvmField val a: CoroutineContext = Dispatchers.Unconfined
}
