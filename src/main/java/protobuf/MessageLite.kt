package protobuf

/** A message that writes its fields to an output. */
fun interface MessageLite {
    fun writeTo(output: CodedOutput)
}
