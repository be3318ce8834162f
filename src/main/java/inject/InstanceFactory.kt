/*
 * Supplies an untyped, non-null instance through get.
 */
package inject

interface InstanceFactory {
    fun get(): Any
}
