package names

/** A name in class metadata. */
data class SymbolName(val name: String)

/** The id of a class in class metadata. */
data class ClassIdentifier(val fqName: String)
