/*
 * Name table with one descriptor per index; elementAt throws for indexes outside descriptors.
 */
package serializers

import kotlinx.serialization.descriptors.SerialDescriptor

class IndexedDescriptor(names: Array<String>, private val descriptors: Array<SerialDescriptor>) : DescriptorTable(names) {
    fun elementAt(index: Int): SerialDescriptor = descriptors[index]
}
