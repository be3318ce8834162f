package app.permissions

/** Whether a permission is granted. */
enum class PermissionStatus { GRANTED, DENIED, NOT_DETERMINED }

/** A permission request's outcome, and whether the system dialog was shown. */
data class PermissionResult(val status: PermissionStatus, val dialogShown: Boolean)
