/*
 * Open table of names; size is the length of the names array.
 */
package serializers

open class DescriptorTable(@JvmField val names: Array<String>) {
    val size: Int get() = names.size
}
