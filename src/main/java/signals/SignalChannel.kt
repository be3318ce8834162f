package signals

import kotlinx.coroutines.channels.Channel

// An offered signal waits until received; later ones are merged into it.
class SignalChannel {
    val channel = Channel<Unit>(Channel.CONFLATED)

    fun offer(signal: Unit): Boolean = channel.trySend(signal).isSuccess
}
