package app.futures

// The completer of a pending camera-control future.
open class SurfaceHolder {
    var value: Any? = null
        private set
    var failure: Throwable? = null
        private set

    fun complete(value: Any?) {
        this.value = value
    }

    fun fail(error: Throwable) {
        failure = error
    }
}
