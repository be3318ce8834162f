package names

/** The strings of a metadata name table. */
class NameResolver(private val strings: List<String>) {
    fun getString(index: Int): String = strings[index]
}
