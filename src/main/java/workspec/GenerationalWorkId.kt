/*
 * Work spec id plus generation; two ids are equal only when both parts match.
 */
package workspec

data class GenerationalWorkId(val workSpecId: String, val generation: Int)
