package serializers

import kotlinx.serialization.descriptors.SerialDescriptor

/** A serial descriptor's element names with the descriptor of each element, looked up by index. */
class IndexedDescriptor(names: Array<String>, private val descriptors: Array<SerialDescriptor>) : DescriptorTable(names) {
    fun elementAt(index: Int): SerialDescriptor = descriptors[index]
}
