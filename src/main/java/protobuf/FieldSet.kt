/*
 * Holds extension fields in a map sorted by field number, and writes single field values in
 * protobuf wire form. EMPTY is one shared instance.
 */
package protobuf

import java.util.TreeMap

class FieldSet {
    val fields: FieldMap = FieldMap()

    class FieldMap : TreeMap<ExtensionDescriptor, Any?>() {
        override val entries: MutableSet<MutableMap.MutableEntry<ExtensionDescriptor, Any?>>
            get() = SortedEntrySet(super.entries)
    }

    companion object {
        @JvmField
        val EMPTY = FieldSet()

        // Writes no tag; unsupported types are refused.
        @JvmStatic
        fun writeElement(output: CodedOutput, type: WireFieldType, value: Any?) {
            when (type) {
                WireFieldType.INT32, WireFieldType.INT64 -> output.writeVarint((value as Number).toLong())
                WireFieldType.BOOL -> output.writeVarint(if (value as Boolean) 1 else 0)
                WireFieldType.FIXED32 -> output.writeFixed((value as Number).toLong(), 4)
                WireFieldType.FIXED64 -> output.writeFixed((value as Number).toLong(), 8)
                // Strings are encoded as UTF-8, the default charset of Kotlin's toByteArray.
                WireFieldType.STRING -> output.writeLengthDelimited((value as String).toByteArray())
                WireFieldType.BYTES -> output.writeLengthDelimited(value as ByteArray)
                // A nested message is written to its own buffer first, so its byte length can be
                // written before it.
                WireFieldType.MESSAGE -> output.writeLengthDelimited(CodedOutput().also { (value as MessageLite).writeTo(it) }.toByteArray())
                WireFieldType.GROUP -> throw IllegalArgumentException("Groups are written with start and end tags")
            }
        }
    }
}
