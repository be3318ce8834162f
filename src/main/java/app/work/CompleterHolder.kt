package app.work

/** Holds the completer of a pending future until it is finished. */
class CompleterHolder(var completer: Any?)
