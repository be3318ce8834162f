/*
 * Lets a PagerStateSink collect a flow of scroll events: emit hands each event to the sink and
 * suspends until the sink returns.
 */
package layout.pager

import app.pager.PagerScrollEvent
import kotlinx.coroutines.flow.FlowCollector

fun interface PagerStateSink {
    suspend fun onPagerScroll(event: PagerScrollEvent)
}

// kind 3: page changes.
class PagerStateAdapter(val sink: PagerStateSink, val kind: Int) : FlowCollector<PagerScrollEvent> {
    override suspend fun emit(value: PagerScrollEvent) = sink.onPagerScroll(value)
}
