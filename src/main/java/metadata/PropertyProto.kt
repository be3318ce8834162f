/*
 * An open extendable message type that declares nothing of its own.
 */
package metadata

import protobuf.ExtendableMessage

open class PropertyProto : ExtendableMessage()
