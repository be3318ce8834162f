package metadata

import protobuf.ExtendableMessage

/** A Kotlin metadata Function message; annotations come as extensions. */
open class FunctionProto : ExtendableMessage()
