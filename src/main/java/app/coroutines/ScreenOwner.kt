package app.coroutines

/** Owns the screen entries of a host and resolves which one is shown. */
class ScreenOwner {
    val entries = ArrayList<ScreenEntry>()

    companion object {
        /** The given entry when the owner holds it, otherwise the owner's top entry (null when empty). */
        @JvmStatic
        suspend fun resolve(owner: ScreenOwner, entry: ScreenEntry?): ScreenEntry? =
            entry?.takeIf { it in owner.entries } ?: owner.entries.lastOrNull()
    }
}
