/*
 * Delegates every set operation to the wrapped entry set unchanged.
 */
package protobuf

class SortedEntrySet(private val base: MutableSet<MutableMap.MutableEntry<ExtensionDescriptor, Any?>>) :
    MutableSet<MutableMap.MutableEntry<ExtensionDescriptor, Any?>> by base
