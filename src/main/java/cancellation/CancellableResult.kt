package cancellation

/** A result completed once, by a value or by a cancellation (null). */
class CancellableResult<T> {
    @Volatile
    var isDone = false
        private set

    var value: T? = null
        private set

    /** Completes with [value]; false when already completed. */
    @Synchronized
    fun complete(value: T?): Boolean {
        if (isDone) return false
        this.value = value
        isDone = true
        return true
    }
}
