package metadata

import protobuf.ExtendableMessage

/** A Kotlin metadata Property message; annotations come as extensions. */
open class PropertyProto : ExtendableMessage()
