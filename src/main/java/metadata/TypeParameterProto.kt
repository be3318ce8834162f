/*
 * An open extendable protobuf message type adding no fields or methods.
 */
package metadata

import protobuf.ExtendableMessage

open class TypeParameterProto : ExtendableMessage()
