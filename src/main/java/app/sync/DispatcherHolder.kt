/*
 * Holds one shared oh.W_2 and builds a new dispatcher on each call.
 */
package app.sync

import kotlinx.coroutines.CoroutineDispatcher

internal val dispatcher: oh.W_2 = oh.W_2(d_2.a)

internal fun createDispatcher(): CoroutineDispatcher {
    return oh.D_2.o(d_2.a())
}
