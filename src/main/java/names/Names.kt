/*
 * Value types for names. packageFqName cuts a class id at its last dot, so "a.b.C" yields "a.b".
 */
package names

data class SymbolName(val name: String) {
    fun asString(): String = name
}

data class ClassIdentifier(val fqName: String) {
    // "" for the root package.
    val packageFqName: String
        get() = fqName.substringBeforeLast('.', "")
}
