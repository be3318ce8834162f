package app.automation

/** State of an automation trigger after an update. */
open class TriggerState
