/*
 * Turns back stack snapshots on a shared UI event stream into screen exits and toolbar states,
 * picking the behaviour by the idx fixed at construction. Index 0 splits the stream by type and
 * hands requests and events to a BackstackTransformer. That transformer builds this class again,
 * with index 1 for events and index 2 for requests. Both of those filter out HiddenScreen entries
 * before deciding.
 */
package app.capture.flow

import app.capture.events.BackstackSnapshotEvent
import app.capture.events.BackstackSnapshotRequest
import app.capture.events.ToolbarState
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.internal.navigation.ScreenWithResIdTitle
import com.ixsafen.android.sdk.capture.internal.navigation.ScreenWithStringTitle
import io.reactivex.rxjava3.core.Observable

internal class BackstackFunction(
    private val backstack: ScreenBackstack,
    private val idx: Int,
) : Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any = when (idx) {
        0 -> {
            val sharedUIEvents = obj as Observable<Any>
            val requests = sharedUIEvents.filter { it is BackstackSnapshotRequest }
                .cast(BackstackSnapshotRequest::class.java)
            // Only the request branch emits items, so downstream sees ToolbarState values while
            // snapshot events just trigger exits.
            Observable.merge(
                requests.compose(BackstackTransformer(backstack, 1)),
                sharedUIEvents.filter { it is BackstackSnapshotEvent }
                    .cast(BackstackSnapshotEvent::class.java)
                    .compose(BackstackTransformer(backstack, 0))
            )
        }
        1 -> {
            val backStackSnapshot = obj as List<Screen>
            if (ScreenBackstack.visibleScreens(backstack, backStackSnapshot).size > 1) {
                backstack.navigator.exitCurrentScreen()
            }
            Unit
        }
        else -> {
            val backStackSnapshot = obj as List<Screen>
            val screens = ScreenBackstack.visibleScreens(backstack, backStackSnapshot)
            val lastScreen = screens.lastOrNull()
            if (lastScreen == null) {
                ToolbarState()
            } else {
                val title = when (lastScreen) {
                    is ScreenWithResIdTitle -> backstack.context.getString(lastScreen.titleResId)
                    is ScreenWithStringTitle -> lastScreen.titleString
                    else -> ""
                }
                // Example: visible [A, B] with B titled by string gives ToolbarState(true, B's
                // title); a lone visible screen gives false.
                ToolbarState(screens.size > 1, title)
            }
        }
    }
}
