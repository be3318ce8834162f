package app.internal

/** Runtime configuration of the service hub; sendPending() sends what was queued. */
open class Config {
    var sent = 0
        private set

    open fun sendPending() {
        sent++
    }
}
