package events

/** UI event: The user navigated within the flow. */
open class NavigationEvent
