/*
 * Looks strings up by index; an index outside the list throws IndexOutOfBoundsException.
 */
package names

class NameResolver(private val strings: List<String>) {
    fun getString(index: Int): String = strings[index]
}
