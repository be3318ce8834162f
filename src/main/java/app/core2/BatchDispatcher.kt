/*
 * Hands the sink a copy, so later edits by the caller don't reach it.
 */
package app.core2

class BatchDispatcher(private val sink: (List<Any?>) -> Unit) {
    val lock = Any()
    val pending = ArrayList<Any?>()

    fun dispatch(batch: List<Any?>) = sink(ArrayList(batch))
}
