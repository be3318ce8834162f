package d0

import qd.r_2

// Trims stack traces to maxDepth frames, and sends audience updates through client.
open class a_2(
    private val maxDepth: Int = 1024,
    private val client: ((String, List<*>, List<*>, List<*>, List<*>) -> r_2)? = null,
) {
    fun n(trace: Array<StackTraceElement>): Array<StackTraceElement> =
        if (trace.size <= maxDepth) trace else trace.copyOf(maxDepth).requireNoNulls()

    // Uploads one merged audience update for the channel; nothing is sent without a client.
    fun o(identifier: String, tags: List<*>, attributes: List<*>, subscriptions: List<*>, version: List<*>): Any? =
        checkNotNull(client) { "No audience API client" }(identifier, tags, attributes, subscriptions, version)
}
