package containers

/** Where a member's metadata comes from: the name table to read it with. */
open class ProtoContainer(val nameResolver: Any?)
