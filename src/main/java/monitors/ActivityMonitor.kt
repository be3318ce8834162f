package monitors

/** Watches the app's activities. */
open class ActivityMonitor
