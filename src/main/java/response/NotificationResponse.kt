package response

/** The user's response to a notification: the action button, and whether it opened the app. */
data class NotificationResponse(val actionId: String?, val isForeground: Boolean)
