/*
 * Open class whose base sendPending only increments a readable sent counter.
 */
package app.internal

open class Config {
    var sent = 0
        private set

    open fun sendPending() {
        sent++
    }
}
