/*
 * Static fill helpers: set every metadata word to ALL_EMPTY, or fill an object range, inclusive
 * start and exclusive end.
 */
package arrayops

object ArrayOps {
    @JvmStatic
    fun fillAllEmpty(metadata: LongArray) {
        metadata.fill(scatter.ScatterMaps.ALL_EMPTY)
    }

    @JvmStatic
    fun fill(array: Array<Any?>, value: Any?, from: Int, to: Int) {
        array.fill(value, from, to)
    }
}
