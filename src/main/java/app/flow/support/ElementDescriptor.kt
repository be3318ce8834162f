/*
 * Pairs element names, handed to DescriptorTable, with their descriptors; describe returns a
 * descriptor's serial name.
 */
package app.flow.support

import kotlinx.serialization.descriptors.SerialDescriptor
import serializers.DescriptorTable

class ElementDescriptor(names: Array<String>, @JvmField val elements: Array<SerialDescriptor>) : DescriptorTable(names)

fun SerialDescriptor.describe(): String = serialName
