/*
 * A factory pairs a message and its schedule into analytics, and the action runner stores
 * analytics plus a flag.
 */
package analytics

data class MessageAnalytics(val message: Any, val schedule: Any)

class AnalyticsFactory {
    fun create(message: Any, schedule: Any) = MessageAnalytics(message, schedule)
}

class InAppActionRunner(val analytics: Any, val trackPermissionResults: Boolean)
