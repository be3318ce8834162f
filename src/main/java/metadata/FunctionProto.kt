/*
 * An open protobuf message type supporting extensions, with no declared fields.
 */
package metadata

import protobuf.ExtendableMessage

open class FunctionProto : ExtendableMessage()
