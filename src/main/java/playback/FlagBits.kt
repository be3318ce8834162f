package playback

import android.util.SparseBooleanArray

/** An immutable set of int flags. */
class FlagBits(private val flags: SparseBooleanArray) {
    fun contains(flag: Int): Boolean = flags.get(flag)

    fun size(): Int = flags.size()
}
