package events

/** UI event: The capture flow starts. */
open class StartEvent
