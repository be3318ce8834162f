package app.coroutines

class ScreenOwner {
    val entries = ArrayList<ScreenEntry>()

    companion object {
        // entry if the owner holds it, else the owner's top entry (null when empty).
        @JvmStatic
        suspend fun resolve(owner: ScreenOwner, entry: ScreenEntry?): ScreenEntry? =
            entry?.takeIf { it in owner.entries } ?: owner.entries.lastOrNull()
    }
}
