package tracking

import reporter.EventReporter
import reporting.LayoutState
import timing.PagerTimer
import java.util.concurrent.Executor

/**
 * Follows a shown layout: its events go to [reporter]; it keeps the view count of each page of each
 * pager, the pagers already completed and a timer per pager; a dismissal is marked here and told to
 * [dismissListener] through [dispatch].
 */
class LayoutEventTracker(
    val reporter: EventReporter,
    val dismissListener: DismissListener,
    private val executor: Executor,
) {
    /** pager id -> (page index -> view count) */
    val pageViewCounts = HashMap<String, MutableMap<Int, Int>>()
    val completedPagers = HashSet<String>()
    val pagerTimers = HashMap<String, PagerTimer>()

    var isDismissed = false
        private set
    var dismissState: LayoutState? = null
        private set
    var cancelled = false
        private set

    fun markDismissed(state: LayoutState?, cancelled: Boolean) {
        isDismissed = true
        dismissState = state
        this.cancelled = cancelled
    }

    fun dispatch(action: Runnable) {
        executor.execute(action)
    }

    /** Told that the layout was dismissed, by a button (its id and description) or not (nulls). */
    fun interface DismissListener {
        fun onDismiss(buttonId: String?, buttonDescription: String?, cancel: Boolean, state: LayoutState?)
    }
}
