package media

import android.os.Build
import java.util.Arrays

object PlatformUtil {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT

    // First element > value (inclusive: the last equal one); array.size when there is none.
    @JvmStatic
    fun ceilIndex(array: LongArray, value: Long, inclusive: Boolean): Int {
        var index = Arrays.binarySearch(array, value)
        if (index < 0) return index.inv()
        do {
            index++
        } while (index < array.size && array[index] == value)
        return if (inclusive) index - 1 else index
    }
}
