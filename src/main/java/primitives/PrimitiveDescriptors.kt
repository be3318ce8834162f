package primitives

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** Descriptors of primitive values. */
object PrimitiveDescriptors {
    /** The descriptor of a string. */
    @JvmField
    val descriptor: SerialDescriptor = String.serializer().descriptor
}
