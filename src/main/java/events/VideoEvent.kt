package events

/** UI event: A video capture step finished. */
open class VideoEvent
