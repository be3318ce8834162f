package flows

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowBuilders {
    /** A cold flow whose values block sends from callbacks; it ends when the collector stops. */
    @JvmStatic
    fun <T> create(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)

    /** flow without consecutive equal values. */
    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
