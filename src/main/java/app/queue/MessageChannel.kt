package app.queue

import kotlinx.coroutines.channels.Channel

interface MessageSender<in T> {
    suspend fun send(value: T)
}

class MessageChannel<T> : MessageSender<T> {
    private val channel = Channel<T>(Channel.UNLIMITED)

    override suspend fun send(value: T) = channel.send(value)

    suspend fun receive(): T = channel.receive()
}
