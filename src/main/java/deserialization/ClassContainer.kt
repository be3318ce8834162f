package deserialization

import containers.ProtoContainer
import protobuf.ExtendableMessage

/** A class's metadata and the name table to read it with. */
class ClassContainer(val classProto: ExtendableMessage, nameResolver: Any?) : ProtoContainer(nameResolver)
