/*
 * Tests three flow helpers by what they do: the class-matching predicates of InstanceOfPredicate,
 * the screens SelfieIntroAction pushes, and what LazyCaptureSupplier hands to its delegates. A
 * recording Navigator keeps each pushed screen in call order, so the selfie test can check both
 * order and content. The supplier test subscribes with RxJava test observers, then checks what the
 * helper and the transformer received.
 */
package app.capture.flow

import app.capture.events.BackstackSnapshotEvent
import app.capture.events.BackstackSnapshotRequest
import app.permissions.HiddenScreen
import app.permissions.SelfieIntroRoute
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.component.document.autocapture.AutoCaptureOptions
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureRect
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper.DocumentCaptureComponentAutoCaptureHelper
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.validation.OnDeviceValidationTransformer
import com.ixsafen.android.sdk.capture.validation.OnDeviceValidationType
import events.ExitEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import events.NavigationEvent
import events.SubmissionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import results.CameraResult

@RunWith(RobolectricTestRunner::class)
class CaptureFlowActionsTest {
    /**
     * Each named matcher accepts an instance of its own event class. The predicate with id -3
     * accepts ExitEvent. otherMatcher rejects the NavigationEvent that nfcMatcher accepts.
     */
    @Test fun matchersTestTheirClassAndRejectNull() {
        val request = BackstackSnapshotRequest(emptyList())
        assertTrue(InstanceOfPredicate.pageViewMatcher.test(request))
        assertFalse(InstanceOfPredicate.captureMatcher.test(request))
        assertTrue(InstanceOfPredicate.captureMatcher.test(BackstackSnapshotEvent(emptyList())))
        assertTrue(InstanceOfPredicate.cameraMatcher.test(CameraResult()))
        assertTrue(InstanceOfPredicate.nfcMatcher.test(NavigationEvent()))
        assertTrue(InstanceOfPredicate.bundleMatcher.test(SubmissionEvent(1)))
        assertTrue(InstanceOfPredicate(-3).test(ExitEvent()))
        assertFalse(InstanceOfPredicate.otherMatcher.test(NavigationEvent()))
        // test is looked up by reflection with an Any parameter so that null can be passed
        // whatever the Kotlin signature says. Every id from 0 to 20 must reject null.
        val test = InstanceOfPredicate::class.java.getMethod("test", Any::class.java)
        assertTrue((0..20).none { test.invoke(InstanceOfPredicate(it), null) as Boolean })
    }

    /**
     * Collects screens in the order navigateTo is called. exitCurrentScreen does nothing, so only
     * pushes are visible to the assertions.
     */
    private class Recorder : Navigator {
        val shown = ArrayList<Screen>()
        override fun navigateTo(screen: Screen) { shown += screen }
        override fun exitCurrentScreen() {}
    }

    @Test fun selfieIntroOpensTheIntroOrCleansUp() {
        val navigator = Recorder()
        val deps = FlowDependencies(RuntimeEnvironment.getApplication(), navigator)
        // Id 0 pushes the SelfieIntroRoute. Ids 1 and 5 each push HiddenScreen, so the list ends
        // up as intro, hidden, hidden.
        SelfieIntroAction(deps, 0).run()
        SelfieIntroAction(deps, 1).run()
        SelfieIntroAction(deps, 5).run()
        val intro = navigator.shown[0] as SelfieIntroRoute
        assertEquals("Take a selfie", intro.title)
        assertEquals(listOf("Face forward and keep your eyes visible", "Remove anything that covers your face"), intro.list)
        assertEquals(listOf(HiddenScreen, HiddenScreen), navigator.shown.drop(1))
    }

    /**
     * Id 1 yields a Completable that runs auto-capture on the rect. Id 7 yields an Observable that
     * runs validation and then emits the frame.
     */
    @Test fun lazySupplierDelegatesAutoCaptureAndValidation() {
        val helper = DocumentCaptureComponentAutoCaptureHelper()
        val rect = DocumentCaptureRect()
        (LazyCaptureSupplier(helper, AutoCaptureOptions(), rect, 1).get() as Completable).test().assertComplete()
        // After completion the helper has received exactly one value, the rect.
        assertEquals(listOf<Any>(rect), helper.received)
        val type = OnDeviceValidationType()
        val transformer = OnDeviceValidationTransformer()
        val frame = DocumentDetectionFrame()
        (LazyCaptureSupplier(type, transformer, frame, 7).get() as Observable<Any>).test().assertValues(frame)
        // The transformer saw the validation type once, and the frame it emitted is the same one
        // passed in.
        assertEquals(listOf(type), transformer.validated)
    }
}
