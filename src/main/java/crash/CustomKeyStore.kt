package crash

/** Custom crash-report keys: at most [maxEntries] entries, keys and values cut to [maxEntryLength] characters. */
class CustomKeyStore(val maxEntryLength: Int) {
    @JvmField
    val maxEntries = 64

    @JvmField
    val entries = HashMap<String, String>()

    /** Trims [text] and cuts it to [maxEntryLength] characters. */
    fun sanitize(text: String): String {
        val trimmed = text.trim()
        return if (trimmed.length > maxEntryLength) trimmed.substring(0, maxEntryLength) else trimmed
    }
}
