/*
 * Tracks whether any of the app's activities is started and exposes that as a StateFlow and
 * through VisibilityNotifier callbacks; it also keeps the list of resumed activities. The
 * dispatcher in callbacks writes activityCount, isForeground, lastStopTime and activities on
 * lifecycle events. stopRunnable, run on the main-thread handler, is what clears the foreground
 * state.
 */
package app.lifecycle

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.sync.ActivityPredicate
import app.visibility.VisibilityNotifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ForegroundTracker {

    companion object {
        @JvmStatic
        var instance: ForegroundTracker? = null
    }

    val _foregroundState = MutableStateFlow(false)
    val foregroundState = _foregroundState.asStateFlow()

    var activityCount = 0
    var isForeground = false
    var lastStopTime = 0L
    val handler = Handler(Looper.getMainLooper())
    val activities = ArrayList<Activity>()
    /**
     * Built with this before foregroundListeners and stopRunnable are initialized; the dispatcher
     * constructor only stores the reference and reads neither of them.
     */
    val callbacks = ActivityLifecycleDispatcher(this)

    val foregroundListeners = VisibilityNotifier()

    /**
     * Runs 200 ms after the last activity stops: the app has left the foreground.
     */
    val stopRunnable = Runnable {
        isForeground = false
        _foregroundState.value = false
        foregroundListeners.dispatchBackground(lastStopTime)
    }

    fun addActivityListener(listener: ActivityListener) {
        synchronized(callbacks.receiver) {
            (callbacks.receiver as ArrayList<ActivityListener>).add(listener)
        }
    }

    fun addVisibilityListener(listener: VisibilityListener) {
        synchronized(foregroundListeners.listeners) {
            (foregroundListeners.listeners as ArrayList<VisibilityListener>).add(listener)
        }
    }

    /**
     * Returns a new list, holding every resumed activity when predicate is null, so callers can
     * change it without touching activities.
     */
    fun filterActivities(predicate: ActivityPredicate?): ArrayList<Activity> {
        val filtered = ArrayList<Activity>()
        activities.forEach {
            if (predicate == null || predicate.apply(it)) filtered.add(it)
        }
        return filtered
    }

    /**
     * Removes the first equal entry from the dispatcher's list, and does nothing if the listener
     * is absent.
     */
    fun removeActivityListener(listener: FilteredActivityListener) {
        synchronized(callbacks.receiver) {
            (callbacks.receiver as ArrayList<*>).remove(listener)
        }
    }

    fun removeVisibilityListener(listener: VisibilityListener) {
        synchronized(foregroundListeners.listeners) {
            (foregroundListeners.listeners as ArrayList<VisibilityListener>).remove(listener)
        }
    }
}
