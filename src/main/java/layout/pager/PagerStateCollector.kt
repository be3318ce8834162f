/*
 * Turns this pager view's changes into a flow and collects it, passing each change to the sink
 * through a PagerStateAdapter.
 */
package layout.pager

import app.pager.PagerViewChanges
import com.urbanairship.android.layout.view.PagerView
import streams.FlowBuilders

internal suspend fun PagerView.collectPagerState(sink: PagerStateSink) {
    FlowBuilders.withCapacity(FlowBuilders.fromProducer(PagerViewChanges(this, null)), -1)
        .collect(PagerStateAdapter(sink, 3))
}
