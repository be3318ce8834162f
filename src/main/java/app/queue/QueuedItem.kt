package app.queue

/** An item waiting in a bounded queue. */
open class QueuedItem
