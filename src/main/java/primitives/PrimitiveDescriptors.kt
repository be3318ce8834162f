/*
 * Shares the serial descriptor of the kotlinx built-in String serializer.
 */
package primitives

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object PrimitiveDescriptors {
    @JvmField
    val descriptor: SerialDescriptor = String.serializer().descriptor
}
