// Stand-in for Compose's focus directions and their Android View counterparts.
package F0

// 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit.
class b_2(@JvmField val a: Int) {
    companion object {
        @JvmStatic
        fun a(direction: Int, other: Int) = direction == other
    }
}

object d_2 {
    @JvmStatic
    fun G(direction: Int): Int? = when (direction) {
        1 -> android.view.View.FOCUS_FORWARD
        2 -> android.view.View.FOCUS_BACKWARD
        3 -> android.view.View.FOCUS_LEFT
        4 -> android.view.View.FOCUS_RIGHT
        5 -> android.view.View.FOCUS_UP
        6 -> android.view.View.FOCUS_DOWN
        else -> null
    }

    @JvmStatic
    fun C(view: android.view.View, direction: Int, previous: android.graphics.Rect?): Boolean = view.requestFocus(direction, previous)
}
