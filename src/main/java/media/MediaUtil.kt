package media

import android.os.Build

object MediaUtil {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT

    // Last element <= value in the sorted list; if none, 0 when stayInBounds, else -1.
    @JvmStatic
    fun <T : Comparable<T>> binarySearchFloor(list: List<T>, value: T, stayInBounds: Boolean): Int {
        var index = list.binarySearch(value)
        if (index < 0) {
            index = -(index + 2)
        } else {
            while (index + 1 < list.size && list[index + 1].compareTo(value) == 0) index++
        }
        return if (stayInBounds) maxOf(0, index) else index
    }
}
