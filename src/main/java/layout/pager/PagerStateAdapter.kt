package layout.pager

import app.pager.PagerScrollEvent
import kotlinx.coroutines.flow.FlowCollector

/** Receives each page change of a pager view. */
fun interface PagerStateSink {
    suspend fun onPagerScroll(event: PagerScrollEvent)
}

/** Hands each collected page change to [sink]; [kind] names which pager collector this is (3: page changes). */
class PagerStateAdapter(val sink: PagerStateSink, val kind: Int) : FlowCollector<PagerScrollEvent> {
    override suspend fun emit(value: PagerScrollEvent) = sink.onPagerScroll(value)
}
