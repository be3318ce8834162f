/*
 * Calls functions registered in the map by name; an unknown name throws IllegalArgumentException.
 */
package runtime

class SharedContext {
    val functions = HashMap<String, (List<Any?>) -> Any?>()

    fun call(name: String, args: List<Any?>): Any? =
        (functions[name] ?: throw IllegalArgumentException("Unknown function $name")).invoke(args)
}
