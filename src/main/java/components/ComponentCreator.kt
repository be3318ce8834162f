package components

/** Creates one component from its dependencies. */
fun interface ComponentCreator {
    fun createComponent(container: ComponentLookup?): Any?
}
