package metadata

import protobuf.ExtendableMessage

/** A Kotlin metadata EnumEntry message; annotations come as extensions. */
open class EnumEntryProto : ExtendableMessage()
