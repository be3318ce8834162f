package names

/** A name in class metadata. */
data class SymbolName(val name: String) {
    fun asString(): String = name
}

/** The id of a class in class metadata. */
data class ClassIdentifier(val fqName: String) {
    /** The package part of the dotted name ("" for the root package). */
    val packageFqName: String
        get() = fqName.substringBeforeLast('.', "")
}
