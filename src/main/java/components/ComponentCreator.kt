/*
 * Lambda-friendly factory that creates a component, given a possibly null ComponentLookup.
 */
package components

fun interface ComponentCreator {
    fun createComponent(container: ComponentLookup?): Any?
}
