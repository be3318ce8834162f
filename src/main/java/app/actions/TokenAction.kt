package app.actions

import app.recreate.RecreateLifecycleCallbacks

// kind 9: marks token as the relaunch under way on the lifecycle callbacks.
class TokenAction(val callbacks: RecreateLifecycleCallbacks, val token: Any?, val flag: Boolean, val kind: Int) : Runnable {
    override fun run() {
        callbacks.currentlyRecreatingToken = token
    }
}
