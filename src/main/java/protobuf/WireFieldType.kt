package protobuf

// Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 start group, 5 fixed32.
enum class WireFieldType(private val wire: Int) {
    INT32(0), INT64(0), BOOL(0), FIXED64(1), STRING(2), BYTES(2), MESSAGE(2), GROUP(3), FIXED32(5);

    fun wireType() = wire
}
