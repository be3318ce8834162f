/*
 * Value pairing an encoding code with a bit depth, compared by value.
 */
package camera

data class DynamicRangeSpec(val encoding: Int, val bitDepth: Int)
