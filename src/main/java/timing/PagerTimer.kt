package timing

import reporting.PagerData

/** Times the pages of one pager: [track] records how long the page before was shown. */
class PagerTimer {
    /** The page shown now. */
    var pagerData: PagerData? = null

    /** When the page shown now was shown (ms). */
    var lastTime = 0L

    /** (page index, ms shown) of each page left, in order. */
    val pageDurations = ArrayList<Pair<Int, Long>>()

    /** The page shown now is left at [time]; nothing before a first page. */
    fun track(time: Long) {
        val shown = pagerData ?: return
        pageDurations.add(shown.pageIndex to time - lastTime)
    }
}
