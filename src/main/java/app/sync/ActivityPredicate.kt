package app.sync

import android.app.Activity

/**
 * Picks the activities a listener or a query cares about.
 */
fun interface ActivityPredicate {
    fun apply(activity: Activity): Boolean
}
