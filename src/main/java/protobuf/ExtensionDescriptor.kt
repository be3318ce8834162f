package protobuf

/** An extension field: its number, type and whether it repeats; ordered by number. */
data class ExtensionDescriptor(val number: Int, val type: WireFieldType, val isRepeated: Boolean = false) : Comparable<ExtensionDescriptor> {
    override fun compareTo(other: ExtensionDescriptor) = number.compareTo(other.number)
}
