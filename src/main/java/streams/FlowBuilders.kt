package streams

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

object FlowBuilders {
    /** A cold flow of what [producer] sends; the producer keeps the channel open until collection ends. */
    fun <T> fromProducer(producer: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(producer)

    /** [flow] with a buffer of [capacity] values; -1 (Channel.CONFLATED) keeps only the latest. */
    fun <T> withCapacity(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}
