/*
 * Wraps a session for an optional service; obtain builds a fresh session on every call, and
 * ensureReady sets that session's ready flag.
 */
package app.internal

import android.app.Service

class Session(val service: Service?) {
    var ready = false
}

class SessionHost private constructor(val session: Session) {
    companion object {
        @JvmStatic
        fun obtain(service: Service?, token: Any?, callback: Any?) = SessionHost(Session(service))

        @JvmStatic
        fun ensureReady(session: Session) {
            session.ready = true
        }
    }
}
