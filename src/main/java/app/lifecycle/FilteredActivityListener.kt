package app.lifecycle

import android.app.Activity

/**
 * The one listener that a kind 0 ActivityLifecycleDispatcher forwards accepted activities to.
 */
interface FilteredActivityListener {
    fun onActivityPaused(activity: Activity)

    fun onActivityResumed(activity: Activity)

    fun onActivityStopped(activity: Activity)
}
