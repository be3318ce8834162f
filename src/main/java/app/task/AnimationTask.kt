/*
 * State for an asynchronous outcome: a Result holding a value or an exception, plus ordered,
 * duplicate-free success and failure listener sets.
 */
package app.task

class AnimationTask {
    class Result(val value: Any?, val exception: Throwable?)

    fun interface Listener {
        fun onResult(result: Any?)
    }

    var result: Result? = null
    val successListeners = LinkedHashSet<Listener>()
    val failureListeners = LinkedHashSet<Listener>()
}
