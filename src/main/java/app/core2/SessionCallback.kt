package app.core2

/** A camera2 session state callback that can be forced to deliver its pending state to a callback. */
fun interface SessionCallback {
    fun deliver(callback: SessionCallback)
}
