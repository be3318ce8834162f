/*
 * Descriptors are ordered by field number alone, so a TreeMap treats equal numbers as one key.
 */
package protobuf

data class ExtensionDescriptor(val number: Int, val type: WireFieldType, val isRepeated: Boolean = false) : Comparable<ExtensionDescriptor> {
    override fun compareTo(other: ExtensionDescriptor) = number.compareTo(other.number)
}
