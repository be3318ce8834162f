package app.actions

import android.app.Application

// kind 9: unregisters the relaunch's lifecycle callbacks from the application.
class ApplicationAction(val application: Application, val callbacks: Application.ActivityLifecycleCallbacks, val flag: Boolean, val kind: Int) : Runnable {
    override fun run() {
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }
}
