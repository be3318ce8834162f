package protobuf

/** The entries of a field map, in ascending field-number order. */
class SortedEntrySet(private val base: MutableSet<MutableMap.MutableEntry<ExtensionDescriptor, Any?>>) :
    MutableSet<MutableMap.MutableEntry<ExtensionDescriptor, Any?>> by base
