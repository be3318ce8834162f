/*
 * Holds a map of custom entries with a limit of 64, and trims text to at most maxEntryLength
 * characters.
 */
package crash

class CustomKeyStore(val maxEntryLength: Int) {
    @JvmField
    val maxEntries = 64

    @JvmField
    val entries = HashMap<String, String>()

    fun sanitize(text: String): String {
        val trimmed = text.trim()
        // Trims before cutting: with a limit of 5, "  abcdefg " becomes "abcde".
        return if (trimmed.length > maxEntryLength) trimmed.substring(0, maxEntryLength) else trimmed
    }
}
