/*
 * An open protobuf message type with extensions and no own members.
 */
package metadata

import protobuf.ExtendableMessage

open class TypeProto : ExtendableMessage()
