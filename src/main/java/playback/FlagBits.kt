/*
 * A read-only view of a sparse boolean array; flags that are absent read as false.
 */
package playback

import android.util.SparseBooleanArray

class FlagBits(private val flags: SparseBooleanArray) {
    fun contains(flag: Int): Boolean = flags.get(flag)

    fun size(): Int = flags.size()
}
