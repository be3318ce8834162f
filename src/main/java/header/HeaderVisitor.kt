package header

class HeaderVisitor {
    var version: IntArray? = null
    var multifileClassName: String? = null

    // The "data" (or "filePartClassNames") strings.
    var data: Array<String>? = null

    var strings: Array<String>? = null
}
