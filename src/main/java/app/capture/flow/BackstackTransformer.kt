/*
 * Applies one of two pipelines to snapshot streams, chosen by idx. Index 0 unwraps each
 * BackstackSnapshotEvent and runs BackstackFunction index 1 for its exit side effect. It then
 * drops every item, passing on only completion or error. Other indices unwrap each
 * BackstackSnapshotRequest and map it to a ToolbarState through BackstackFunction index 2.
 */
package app.capture.flow

import app.capture.events.BackstackSnapshotEvent
import app.capture.events.BackstackSnapshotRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

internal class BackstackTransformer(
    private val backstack: ScreenBackstack,
    private val idx: Int,
) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> = when (idx) {
        0 -> {
            val exitIfPossible = BackstackFunction(backstack, 1)
            upstream.map { BackstackSnapshotProperty(it as BackstackSnapshotEvent) }
                .doOnNext { exitIfPossible(it) }
                .ignoreElements()
                .toObservable<Any>()
        }
        else -> {
            val toToolbarState = BackstackFunction(backstack, 2)
            upstream.map { BackstackSnapshotEventProperty(it as BackstackSnapshotRequest) }
                .map { toToolbarState(it) }
        }
    }
}
