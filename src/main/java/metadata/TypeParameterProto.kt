package metadata

import protobuf.ExtendableMessage

/** A Kotlin metadata TypeParameter message; annotations come as extensions. */
open class TypeParameterProto : ExtendableMessage()
