package concurrent

/** The result a cancelled work holds. */
typealias CancelledMarker = work.CancelledMarker
