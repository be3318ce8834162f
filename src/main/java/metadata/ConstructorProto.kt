/*
 * An open protobuf message type with extension support and no fields of its own.
 */
package metadata

import protobuf.ExtendableMessage

open class ConstructorProto : ExtendableMessage()
