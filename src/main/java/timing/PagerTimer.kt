package timing

import reporting.PagerData

class PagerTimer {
    var pagerData: PagerData? = null

    // When the current page was shown, in ms.
    var lastTime = 0L

    // (page index, ms shown) of each page left, in order.
    val pageDurations = ArrayList<Pair<Int, Long>>()

    fun track(time: Long) {
        val shown = pagerData ?: return
        pageDurations.add(shown.pageIndex to time - lastTime)
    }
}
