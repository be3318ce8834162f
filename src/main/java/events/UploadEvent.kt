package events

/** UI event: A capture upload finished. */
open class UploadEvent
