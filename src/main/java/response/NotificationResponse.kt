/*
 * Immutable reply holding an optional action id and whether it is foreground.
 */
package response

data class NotificationResponse(val actionId: String?, val isForeground: Boolean)
