/*
 * Reads a protobuf extension only when the message has it set and gives null otherwise.
 */
package util

import protobuf.ExtendableMessage
import protobuf.ExtensionDescriptor

object ProtoExtensions {
    @JvmStatic
    fun getExtensionOrNull(proto: ExtendableMessage, extension: ExtensionDescriptor): Any? =
        if (proto.hasExtension(extension)) proto.getExtension(extension) else null
}
