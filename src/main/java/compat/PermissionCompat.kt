/*
 * Forwards to Activity.shouldShowRequestPermissionRationale, for callers that reach it through a
 * static helper.
 */
package compat

import android.app.Activity

object PermissionCompat {
    @JvmStatic
    fun shouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)
}
