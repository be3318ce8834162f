package app.flow.support

import kotlinx.serialization.descriptors.SerialDescriptor
import serializers.DescriptorTable

/** A descriptor's element names and, in the same order, the descriptors of its elements. */
class ElementDescriptor(names: Array<String>, @JvmField val elements: Array<SerialDescriptor>) : DescriptorTable(names)

/** How an element is described in a descriptor's text: by its serial name. */
fun SerialDescriptor.describe(): String = serialName
