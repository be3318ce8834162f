package cancellation

// Completed once; null means cancelled.
class CancellableResult<T> {
    @Volatile
    var isDone = false
        private set

    var value: T? = null
        private set

    // false when already completed.
    @Synchronized
    fun complete(value: T?): Boolean {
        if (isDone) return false
        this.value = value
        isDone = true
        return true
    }
}
