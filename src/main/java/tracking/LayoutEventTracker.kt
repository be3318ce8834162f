/*
 * Holds per-layout reporting state: view counts per pager page, completed pagers, pager timers,
 * and whether and how the layout was dismissed. The maps and set are plain unsynchronized
 * collections that callers fill. markDismissed records a dismissal, and dispatch hands work to the
 * executor given at construction, so the thread that runs it depends on that executor.
 */
package tracking

import reporter.EventReporter
import reporting.LayoutState
import timing.PagerTimer
import java.util.concurrent.Executor

class LayoutEventTracker(
    val reporter: EventReporter,
    val dismissListener: DismissListener,
    private val executor: Executor,
) {
    // pager id -> (page index -> view count)
    val pageViewCounts = HashMap<String, MutableMap<Int, Int>>()
    val completedPagers = HashSet<String>()
    val pagerTimers = HashMap<String, PagerTimer>()

    var isDismissed = false
        private set
    var dismissState: LayoutState? = null
        private set
    var cancelled = false
        private set

    /**
     * Nothing here resets these fields, so once dismissed the tracker stays dismissed and later
     * calls only overwrite the state and the cancelled flag.
     */
    fun markDismissed(state: LayoutState?, cancelled: Boolean) {
        isDismissed = true
        dismissState = state
        this.cancelled = cancelled
    }

    fun dispatch(action: Runnable) {
        executor.execute(action)
    }

    // By a button (its id and description) or not (nulls).
    fun interface DismissListener {
        fun onDismiss(buttonId: String?, buttonDescription: String?, cancel: Boolean, state: LayoutState?)
    }
}
