/*
 * ProtoContainer for a class that also keeps the class's own metadata message; the name resolver
 * is passed on to the parent.
 */
package deserialization

import containers.ProtoContainer
import protobuf.ExtendableMessage

class ClassContainer(val classProto: ExtendableMessage, nameResolver: Any?) : ProtoContainer(nameResolver)
