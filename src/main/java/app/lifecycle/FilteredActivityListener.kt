/*
 * Receives activity lifecycle events; implementers must handle pause, resume and stop, while
 * create, start, destroy and save-state default to doing nothing.
 */
package app.lifecycle

import android.app.Activity
import android.os.Bundle

// The listener a kind 0 ActivityLifecycleDispatcher forwards accepted activities to.
interface FilteredActivityListener {
    fun onActivityPaused(activity: Activity)

    fun onActivityResumed(activity: Activity)

    fun onActivityStopped(activity: Activity)

    fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    fun onActivityStarted(activity: Activity) {}

    fun onActivityDestroyed(activity: Activity) {}

    fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
