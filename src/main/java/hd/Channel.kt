package hd

import java.util.concurrent.CopyOnWriteArrayList

// v: whether the channel-created broadcast is sent.
class ChannelConfig(@JvmField val v: Boolean)

fun interface ConfigProvider {
    fun a(): ChannelConfig
}

// The channel manager: its settings through d, its listeners in m.
class q_2(@JvmField val d: ConfigProvider, @JvmField val m: CopyOnWriteArrayList<r_2> = CopyOnWriteArrayList())

// Told when the channel is created.
fun interface r_2 {
    fun b(channelId: String)
}

object c_2 {
    @JvmField val e: () -> String = { "Failed to send channel created intent" }
    @JvmField val l: () -> String = { "Failed to parse response" }
}
