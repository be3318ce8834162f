package app.coroutines

/** One screen entry of a [ScreenOwner]. */
class ScreenEntry(val name: String)
