package header

/** The Kotlin class header read from a class file's metadata annotation. */
class HeaderVisitor {
    var version: IntArray? = null
    var multifileClassName: String? = null

    /** The "data" (or "filePartClassNames") strings. */
    var data: Array<String>? = null

    /** The "strings" table. */
    var strings: Array<String>? = null
}
