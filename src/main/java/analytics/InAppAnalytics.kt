package analytics

/** Analytics of one message under one schedule. */
data class MessageAnalytics(val message: Any, val schedule: Any)

/** Makes the analytics of a message. */
class AnalyticsFactory {
    fun create(message: Any, schedule: Any) = MessageAnalytics(message, schedule)
}

/** Runs a message's actions, reporting them to its analytics. */
class InAppActionRunner(val analytics: Any, val trackPermissionResults: Boolean)
