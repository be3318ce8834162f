package metadata

import protobuf.ExtendableMessage

/** A Kotlin metadata Constructor message; annotations come as extensions. */
open class ConstructorProto : ExtendableMessage()
