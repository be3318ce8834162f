/*
 * An open, extendable protobuf message type that adds no members.
 */
package metadata

import protobuf.ExtendableMessage

open class EnumEntryProto : ExtendableMessage()
