/*
 * Gives each call its own Canceler, a volatile flag that cancel sets and any thread can read.
 */
package http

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
