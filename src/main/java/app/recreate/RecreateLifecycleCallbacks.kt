package app.recreate

import android.app.Activity
import android.app.Application
import android.os.Bundle

class RecreateLifecycleCallbacks(activity: Activity) : Application.ActivityLifecycleCallbacks {
    var activity: Activity? = activity
    var currentlyRecreatingToken: Any? = null
    var destroyed = false

    override fun onActivityDestroyed(activity: Activity) {
        if (activity === this.activity) {
            this.activity = null
            destroyed = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
