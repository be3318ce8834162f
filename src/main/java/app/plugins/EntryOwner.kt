package app.plugins

/** Owns entries, null until it has any. */
class EntryOwner(var entries: Any? = null)
