package app.sync

// A result that arrives later: c() sets it once, then result holds it.
class n_2<T> {
    @Volatile var isDone: Boolean = false
        private set
    @Volatile var result: T? = null
        private set

    fun c(value: T) {
        result = value
        isDone = true
    }
}
