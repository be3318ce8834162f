package http

/** An HTTP call that can be cancelled. */
open class Call {
    val canceler = Canceler()

    class Canceler {
        @Volatile private var canceled = false

        fun cancel() {
            canceled = true
        }

        fun isCanceled() = canceled
    }
}
