/*
 * An open extendable message type that declares no fields itself.
 */
package metadata

import protobuf.ExtendableMessage

open class ValueParameterProto : ExtendableMessage()
