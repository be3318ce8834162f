/*
 * Offers two flow helpers: a callbackFlow builder, whose producer must suspend in awaitClose or
 * the flow fails, and a buffer with a chosen capacity.
 */
package streams

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

object FlowBuilders {
    fun <T> fromProducer(producer: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(producer)

    // -1 (Channel.CONFLATED) keeps only the latest value.
    fun <T> withCapacity(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}
