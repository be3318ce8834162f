package util

import protobuf.ExtendableMessage
import protobuf.ExtensionDescriptor

object ProtoExtensions {
    /** The extension's value, or null when the message does not carry it. */
    @JvmStatic
    fun getExtensionOrNull(proto: ExtendableMessage, extension: ExtensionDescriptor): Any? =
        if (proto.hasExtension(extension)) proto.getExtension(extension) else null
}
