package app.queue

open class QueuedItem
