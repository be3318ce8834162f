/*
 * Anything that can write itself into a coded output.
 */
package protobuf

fun interface MessageLite {
    fun writeTo(output: CodedOutput)
}
