/*
 * Java-callable wrappers for two flow operators: callbackFlow, built from a producer block, and
 * distinctUntilChanged, which drops consecutive equal values.
 */
package flows

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowBuilders {
    @JvmStatic
    fun <T> create(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)

    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
