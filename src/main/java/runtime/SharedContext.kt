package runtime

/** Functions shared by the code that runs in one context, by name. */
class SharedContext {
    val functions = HashMap<String, (List<Any?>) -> Any?>()

    /** Runs the named function; an unknown name is refused. */
    fun call(name: String, args: List<Any?>): Any? =
        (functions[name] ?: throw IllegalArgumentException("Unknown function $name")).invoke(args)
}
