/*
 * Tests how BackstackFunction turns a stream of BackstackSnapshotRequest and
 * BackstackSnapshotEvent items into toolbar states. It works through a ScreenBackstack built on a
 * navigator that counts exits. Requests produce toolbar states and events can exit screens. The
 * CaptureErrorMapper members are then called directly as functions on sample errors and snapshots.
 */
package app.capture.flow

import app.capture.events.BackstackSnapshotEvent
import app.capture.events.BackstackSnapshotRequest
import app.capture.events.ToolbarState
import app.permissions.HiddenScreen
import app.permissions.ScreenWithoutTitle
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import app.permissions.PermissionsScreen
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.android.sdk.capture.internal.navigation.ScreenWithStringTitle
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackstackFlowTest {
    /**
     * Counts exitCurrentScreen calls, which the first test checks.
     */
    private var exits = 0
    private val navigator = object : Navigator {
        override fun navigateTo(screen: Screen) {}
        override fun exitCurrentScreen() { exits++ }
    }
    private val backstack = ScreenBackstack(RuntimeEnvironment.getApplication(), navigator)
    private val titled = object : ScreenWithStringTitle { override fun getTitleString() = "Front" }
    private val resTitled = PermissionsScreen(CaptureStepDataBundle(CaptureType.FACE))
    private val untitled = object : ScreenWithoutTitle {}

    @Test
    fun requestsGiveToolbarStatesEventsExitWhileMoreThanOneVisible() {
        // Each request's state follows its last screen. resTitled gives "Permissions" and titled
        // gives "Front". A lone hidden screen gives the default ToolbarState, and an untitled
        // screen gives (false, ""). The two events emit no state and together cause one exit.
        val events = Observable.just<Any>(
            BackstackSnapshotRequest(listOf(titled, resTitled)),
            BackstackSnapshotEvent(listOf(titled, HiddenScreen, resTitled)),
            BackstackSnapshotRequest(listOf(resTitled, HiddenScreen, titled)),
            BackstackSnapshotEvent(listOf(titled, HiddenScreen)),
            BackstackSnapshotRequest(listOf(HiddenScreen)),
            BackstackSnapshotRequest(listOf(untitled)),
        )
        @Suppress("UNCHECKED_CAST")
        val states = (BackstackFunction(backstack, 0).invoke(events) as Observable<Any>).toList().blockingGet()
        assertEquals(
            listOf(ToolbarState(true, "Permissions"), ToolbarState(true, "Front"), ToolbarState(), ToolbarState(false, "")),
            states
        )
        assertEquals(1, exits)
    }

    @Test
    fun errorMappers() {
        // NoResultException is recovered into a stream of one BusyState. Any other error is passed
        // on unchanged as an error.
        val recovered = CaptureErrorMapper.RECOVER_FROM_NO_RESULT(NoResultException.INSTANCE) as Observable<*>
        assertEquals(listOf(BusyState.INSTANCE), recovered.toList().blockingGet())
        val other = IllegalStateException("x")
        (CaptureErrorMapper.RECOVER_FROM_NO_RESULT(other) as Observable<*>).test().assertError(other)
        assertEquals(true, CaptureErrorMapper.LOG_DOCUMENT_CAPTURE_ERROR(other))
        // Of the two errors tried, only FailureException counts as a failure.
        assertEquals(true, CaptureErrorMapper.IS_FAILURE(FailureException.INSTANCE))
        assertEquals(false, CaptureErrorMapper.IS_FAILURE(NoResultException.INSTANCE))
        // True only when the last screen has no title. An empty snapshot gives false.
        assertEquals(true, CaptureErrorMapper.ENDS_WITH_SCREEN_WITHOUT_TITLE(BackstackSnapshotEvent(listOf(titled, untitled))))
        assertEquals(false, CaptureErrorMapper.ENDS_WITH_SCREEN_WITHOUT_TITLE(BackstackSnapshotEvent(listOf(untitled, titled))))
        assertEquals(false, CaptureErrorMapper.ENDS_WITH_SCREEN_WITHOUT_TITLE(BackstackSnapshotEvent(emptyList())))
    }
}
