package events

/** UI event: The flow became busy. */
open class BusyEvent
