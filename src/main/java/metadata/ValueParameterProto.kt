package metadata

import protobuf.ExtendableMessage

/** A Kotlin metadata ValueParameter message; annotations come as extensions. */
open class ValueParameterProto : ExtendableMessage()
