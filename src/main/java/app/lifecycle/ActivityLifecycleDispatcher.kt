/*
 * Routes Android activity lifecycle callbacks in one of two modes, chosen by which constructor is
 * used. In filtered mode, each callback reaches the single listener only when the predicate
 * accepts the activity. In tracker mode, the ForegroundTracker's resumed-activity list and started
 * count are updated first. The event then fans out to a listener list that ForegroundTracker adds
 * to and removes from while holding a lock on that same list. Started and stopped events drive the
 * foreground flag, and a 200 ms delayed runnable on the main handler decides when the app counts
 * as backgrounded.
 */
package app.lifecycle

import android.app.Activity
import android.os.Bundle
import app.sync.ActivityPredicate

// Kind 0 forwards callbacks that pass the predicate to one listener;
// kind 1 updates the ForegroundTracker and fans out to its registered listeners.
class ActivityLifecycleDispatcher private constructor(
    val kind: Int,
    val target: Any,
    val receiver: Any
) : ActivityListener {

    /**
     * Stores the predicate as target and the listener as receiver, and every kind 0 branch casts
     * them back in that order.
     */
    constructor(listener: FilteredActivityListener, predicate: ActivityPredicate) :
        this(0, predicate, listener)

    /**
     * Starts with an empty listener list, and that same list object is the lock used for adding,
     * removing and copying listeners.
     */
    constructor(tracker: ForegroundTracker) :
        this(1, tracker, ArrayList<ActivityListener>())

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (kind) {
            0 -> if ((target as ActivityPredicate).apply(activity)) (receiver as FilteredActivityListener).onActivityCreated(activity, bundle)
            else -> synchronized(receiver) { (receiver as ArrayList<ActivityListener>).toList() }.forEach { it.onActivityCreated(activity, bundle) }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> if ((target as ActivityPredicate).apply(activity)) (receiver as FilteredActivityListener).onActivityDestroyed(activity)
            else -> synchronized(receiver) { (receiver as ArrayList<ActivityListener>).toList() }.forEach { it.onActivityDestroyed(activity) }
        }
    }

    /**
     * Together with onActivityResumed, this keeps ForegroundTracker.activities holding the resumed
     * activities in resume order. In kind 1 the list changes before listeners run, so a
     * filterActivities call from a listener already reflects the event.
     */
    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            0 -> {
                if ((target as ActivityPredicate).apply(activity)) (receiver as FilteredActivityListener).onActivityPaused(activity)
            }
            else -> {
                (target as ForegroundTracker).activities.remove(activity)
                dispatchActivityPaused(activity)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0 -> {
                if ((target as ActivityPredicate).apply(activity)) (receiver as FilteredActivityListener).onActivityResumed(activity)
            }
            else -> {
                (target as ForegroundTracker).activities.add(activity)
                dispatchActivityResumed(activity)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        when (kind) {
            0 -> if ((target as ActivityPredicate).apply(activity)) (receiver as FilteredActivityListener).onActivitySaveInstanceState(activity, bundle)
            else -> synchronized(receiver) { (receiver as ArrayList<ActivityListener>).toList() }.forEach { it.onActivitySaveInstanceState(activity, bundle) }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0 -> if ((target as ActivityPredicate).apply(activity)) (receiver as FilteredActivityListener).onActivityStarted(activity)
            else -> {
                val tracker = target as ForegroundTracker
                // Cancels a pending background transition. Suppose activity A stops, dropping the
                // count from 1 to 0 and posting stopRunnable for 200 ms later, and activity B
                // starts 50 ms after that. The runnable never fires, the count returns to 1, and
                // because isForeground is still true no foreground event is sent.
                tracker.handler.removeCallbacks(tracker.stopRunnable)
                tracker.activityCount++
                if (!tracker.isForeground) {
                    tracker.isForeground = true
                    tracker._foregroundState.value = true
                    tracker.foregroundListeners.dispatch(System.currentTimeMillis())
                }
                dispatchActivityStarted(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0 -> {
                if ((target as ActivityPredicate).apply(activity)) (receiver as FilteredActivityListener).onActivityStopped(activity)
            }
            else -> {
                val tracker = target as ForegroundTracker
                // Keeps the count from going negative when a stop arrives without a matching
                // start.
                if (tracker.activityCount > 0) tracker.activityCount--
                if (tracker.activityCount == 0 && tracker.isForeground) {
                    // Records the moment the delayed runnable is due to run, which stopRunnable
                    // later passes as the background time.
                    tracker.lastStopTime = System.currentTimeMillis() + 200
                    tracker.handler.postDelayed(tracker.stopRunnable, 200)
                }
                dispatchActivityStopped(activity)
            }
        }
    }

    /**
     * Each dispatch helper copies the list under its lock and calls listeners outside it, so a
     * listener can add or remove listeners during a callback.
     */
    fun dispatchActivityPaused(activity: Activity) {
        synchronized(receiver) { (receiver as ArrayList<ActivityListener>).toList() }.forEach { it.onActivityPaused(activity) }
    }

    fun dispatchActivityResumed(activity: Activity) {
        synchronized(receiver) { (receiver as ArrayList<ActivityListener>).toList() }.forEach { it.onActivityResumed(activity) }
    }

    fun dispatchActivityStarted(activity: Activity) {
        synchronized(receiver) { (receiver as ArrayList<ActivityListener>).toList() }.forEach { it.onActivityStarted(activity) }
    }

    fun dispatchActivityStopped(activity: Activity) {
        synchronized(receiver) { (receiver as ArrayList<ActivityListener>).toList() }.forEach { it.onActivityStopped(activity) }
    }
}
