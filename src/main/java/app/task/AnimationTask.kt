package app.task

/** An animation loading task: its result (a value or an exception) and the listeners waiting for it. */
class AnimationTask {
    class Result(val value: Any?, val exception: Throwable?)

    fun interface Listener {
        fun onResult(result: Any?)
    }

    var result: Result? = null
    val successListeners = LinkedHashSet<Listener>()
    val failureListeners = LinkedHashSet<Listener>()
}
