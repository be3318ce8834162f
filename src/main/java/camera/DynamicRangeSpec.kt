package camera

/** The dynamic range of a stream: its encoding and bit depth. */
data class DynamicRangeSpec(val encoding: Int, val bitDepth: Int)
