/*
 * Interface with a single recycle() operation for implementers to define.
 */
package resources

interface RecyclableResource {
    fun recycle()
}
