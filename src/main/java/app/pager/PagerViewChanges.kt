/*
 * Turns a pager view's page changes into a channel of scroll events, keeping its listener
 * installed on the view only while the channel stays open.
 */
package app.pager

import app.hub.PageChangeListener
import com.urbanairship.android.layout.view.PagerView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

// completion is unused (the compiled lambda's continuation).
class PagerViewChanges(val pagerView: PagerView, completion: Continuation<*>?) :
    suspend (ProducerScope<PagerScrollEvent>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<PagerScrollEvent>) {
        pagerView.b = object : PageChangeListener {
            override fun onPageChanged(page: Int, manualTransition: Boolean) {
                // The event's second field is the inverse of manualTransition.
                scope.trySend(PagerScrollEvent(page, !manualTransition))
            }
        }
        // awaitClose suspends until the channel closes, then clears the view's listener.
        scope.awaitClose { pagerView.b = null }
    }
}
