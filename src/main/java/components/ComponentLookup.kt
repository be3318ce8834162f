package components

/** Looks up the components a new component depends on. */
fun interface ComponentLookup {
    fun get(type: Class<*>): Any?
}
