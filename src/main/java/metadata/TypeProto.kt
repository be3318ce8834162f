package metadata

import protobuf.ExtendableMessage

/** A Kotlin metadata Type message; annotations come as extensions. */
open class TypeProto : ExtendableMessage()
