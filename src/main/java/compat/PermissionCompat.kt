package compat

import android.app.Activity

/** Permission helpers across API levels. */
object PermissionCompat {
    /** Whether the activity should show a rationale before asking for [permission]. */
    @JvmStatic
    fun shouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)
}
