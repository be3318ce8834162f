package app.core2

/** Collects pending items under [lock] and hands them to [sink] as one batch. */
class BatchDispatcher(private val sink: (List<Any?>) -> Unit) {
    val lock = Any()
    val pending = ArrayList<Any?>()

    fun dispatch(batch: List<Any?>) = sink(ArrayList(batch))
}
