package rxsupport

/** Marks the source whose completion is turned into a success value. */
interface CompletionMarker
