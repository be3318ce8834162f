package app.queue

import kotlinx.coroutines.channels.Channel

/** Sends messages to whoever receives them. */
interface MessageSender<in T> {
    suspend fun send(value: T)
}

/** A queue of messages: [send] adds one, [receive] waits for the oldest. */
class MessageChannel<T> : MessageSender<T> {
    private val channel = Channel<T>(Channel.UNLIMITED)

    override suspend fun send(value: T) = channel.send(value)

    suspend fun receive(): T = channel.receive()
}
