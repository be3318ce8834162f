package events

/** UI event: The user leaves the capture flow. */
open class ExitEvent
