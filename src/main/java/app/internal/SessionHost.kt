package app.internal

import android.app.Service

/** A media session of a service; ready once its host has set it up. */
class Session(val service: Service?) {
    var ready = false
}

/** Hosts a service's media session. */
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
