package events

/** UI event: A capture was taken. */
open class CaptureEvent
