package signals

import kotlinx.coroutines.channels.Channel

/** A channel of signals; an offered signal waits until it is received, later ones are merged into it. */
class SignalChannel {
    val channel = Channel<Unit>(Channel.CONFLATED)

    fun offer(signal: Unit): Boolean = channel.trySend(signal).isSuccess
}
