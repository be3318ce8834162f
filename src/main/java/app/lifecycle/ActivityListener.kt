package app.lifecycle

import android.app.Application

/**
 * Activity lifecycle callbacks that ForegroundTracker fans out to its registered listeners.
 */
interface ActivityListener : Application.ActivityLifecycleCallbacks
