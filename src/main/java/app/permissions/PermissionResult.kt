/*
 * A permission's status paired with whether a dialog was shown for it.
 */
package app.permissions

enum class PermissionStatus { GRANTED, DENIED, NOT_DETERMINED }

data class PermissionResult(val status: PermissionStatus, val dialogShown: Boolean)
