/*
 * Tests DispatchFunction, whose integer id picks how transfer, apply, test and fallbackStatus
 * behave. transfer is checked against known sRGB curve values. apply is checked for the value each
 * event yields. test is checked for its boolean result and for the Timber logs it writes, read
 * through ShadowLog.
 */
package app.capture.flow

import app.capture.events.BackstackSnapshotEvent
import app.capture.events.BackstackSnapshotRequest
import app.capture.flow.BusyState
import app.capture.flow.DispatchFunction
import app.capture.flow.FailureException
import app.capture.flow.NoResultException
import app.capture.flow.ProgressState
import app.permissions.ScreenWithoutTitle
import app.screens.NfcResult
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.api.client.data.DocumentCreateResponse
import com.ixsafen.api.client.data.DocumentMedia
import events.BusyEvent
import io.reactivex.rxjava3.core.Observable
import kotlin.math.abs
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    /**
     * Fails unless the values differ by less than 1e-4, and shows the actual value in the failure
     * message.
     */
    private fun near(expected: Double, actual: Double) = assertTrue("$actual", abs(expected - actual) < 1e-4)

    @Test fun transferAppliesTheSrgbCurveEachWay() {
        // Id 21 encodes linear to sRGB: 1.055 * 0.5^(1/2.4) - 0.055 ≈ 0.7354. Input 0.001 falls on
        // the linear segment, giving 12.92 * 0.001 = 0.01292.
        near(0.7354, DispatchFunction(21).transfer(0.5))
        near(0.01292, DispatchFunction(21).transfer(0.001))
        // Id 22 decodes: ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214. Encoding and then decoding returns
        // 0.5.
        near(0.214, DispatchFunction(22).transfer(0.5))
        near(0.5, DispatchFunction(22).transfer(DispatchFunction(21).transfer(0.5)))
        // Negative input is mirrored through copySign.
        near(-0.7354, DispatchFunction(21).transfer(-0.5))
        near(-0.214, DispatchFunction(22).transfer(-0.5))
        // An id with no curve, such as 3, returns the input exactly.
        assertEquals(0.5, DispatchFunction(3).transfer(0.5), 0.0)
    }

    @Test fun applyMapsEachEventToItsValue() {
        val screen = object : Screen {}
        // Ids 0 and 1 unwrap the screen list from a snapshot request and from a snapshot event.
        assertEquals(listOf(screen), DispatchFunction(0).apply(BackstackSnapshotRequest(listOf(screen))))
        assertEquals(listOf(screen, screen), DispatchFunction(1).apply(BackstackSnapshotEvent(listOf(screen, screen))))
        // Ids 6, 16 and 13 map to fixed constants whatever the event holds. Even an empty snapshot
        // gives PENDING.
        assertSame(BusyState.INSTANCE, DispatchFunction(6).apply(BusyEvent()))
        assertSame(ProgressState.PENDING, DispatchFunction(16).apply(BackstackSnapshotEvent(emptyList())))
        assertSame(Unit, DispatchFunction(13).apply(events.UploadEvent()))
        val parts = listOf(DocumentMedia(), DocumentMedia())
        // Id 26 returns the response's own list instance, not a copy.
        assertSame(parts, DispatchFunction(26).apply(DocumentCreateResponse(parts)))
        // Missing parts become the empty list, never null.
        assertEquals(emptyList<Any>(), DispatchFunction(26).apply(DocumentCreateResponse(null)))
        val nfc = object : com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment.NfcHostResult() {}
        // Id 25 unwraps the NFC host result from NfcResult.
        assertSame(nfc, DispatchFunction(25).apply(NfcResult(nfc)))
        // Id 2 recovers a missing result as the busy state and passes other errors on.
        val recovered = DispatchFunction(2).apply(NoResultException.INSTANCE) as Observable<*>
        // The recovery emits the busy state once and completes.
        assertEquals(listOf(BusyState.INSTANCE), recovered.toList().blockingGet())
        val failed = DispatchFunction(2).apply(IllegalStateException("x")) as Observable<*>
        failed.test().assertError(IllegalStateException::class.java)
        // Id 7 turns a null input into status 403.
        assertEquals(403, DispatchFunction(7).fallbackStatus(null))
    }

    @Test fun testLogsOrMatchesErrorsAndScreens() {
        ShadowLog.clear()
        // Ids 4 and 5 log their task's failure message and still return true.
        assertTrue(DispatchFunction(4).test(IllegalStateException("a")))
        assertTrue(DispatchFunction(5).test(IllegalStateException("b")))
        val logged = ShadowLog.getLogsForTag("Timber").map { it.msg }
        assertEquals(listOf("Error during submitting DocumentCapture task completion", "Error during submitting document with nfc task completion"), logged)
        // Id 7 matches only FailureException.INSTANCE. Any other error is rejected.
        assertTrue(DispatchFunction(7).test(FailureException.INSTANCE))
        assertFalse(DispatchFunction(7).test(IllegalStateException()))
        // Id 30 is true only when the last screen is a ScreenWithoutTitle. A titleless screen
        // earlier in the list does not count.
        assertTrue(DispatchFunction(30).test(BackstackSnapshotEvent(listOf(object : Screen {}, object : ScreenWithoutTitle {}))))
        assertFalse(DispatchFunction(30).test(BackstackSnapshotEvent(listOf(object : ScreenWithoutTitle {}, object : Screen {}))))
        // An empty snapshot has no last screen.
        assertFalse(DispatchFunction(30).test(BackstackSnapshotEvent(emptyList())))
    }
}
