/*
 * Maps SVG attribute names to constants by exact, case-sensitive comparison with each constant's
 * name string.
 */
package app.xml

// Names not listed map to UNSUPPORTED.
enum class XmlAttribute(private val xmlName: String) {
    ID("id"),
    CLASS("class"),
    D("d"),
    FILL("fill"),
    STROKE("stroke"),
    WIDTH("width"),
    HEIGHT("height"),
    VIEW_BOX("viewBox"),
    UNSUPPORTED("");

    companion object {
        /**
         * UNSUPPORTED is never itself matched; for example "viewbox" returns UNSUPPORTED because
         * the case differs, and null matches no entry.
         */
        @JvmStatic
        fun fromName(name: String?): XmlAttribute = entries.firstOrNull { it.xmlName == name && it != UNSUPPORTED } ?: UNSUPPORTED
    }
}
