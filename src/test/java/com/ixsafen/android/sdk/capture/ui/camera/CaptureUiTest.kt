/*
 * Robolectric tests for small click listeners, runnables and function adapters that each take a
 * target and an integer and use that integer to choose what to call on the target. Most targets
 * record each call in a received list, so one assertion checks a whole sequence of calls. The
 * record lambda appends every input to seen and returns it prefixed with "mapped:", and isA checks
 * equality with "a". JUnit builds a new test instance for each test method, so seen starts empty
 * in every test and only builds up across the steps within one test.
 */
package com.ixsafen.android.sdk.capture.ui.camera

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixsafen.android.sdk.capture.internal.usecase.AccessibleDocumentCaptureUseCase
import com.ixsafen.android.sdk.capture.internal.usecase.AutocaptureResultPairer
import com.ixsafen.android.sdk.capture.internal.usecase.DFMClassCheckUseCase_Factory
import com.ixsafen.android.sdk.capture.internal.usecase.DocumentUseCaseFunction
import com.ixsafen.android.sdk.capture.internal.usecase.PositionResultCombiner
import com.ixsafen.android.sdk.capture.ui.camera.BottomSheetClickListener
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.android.sdk.capture.ui.camera.CaptureClickHandler
import com.ixsafen.android.sdk.capture.ui.camera.CapturePresenter
import com.ixsafen.android.sdk.capture.ui.camera.ConfirmationButtonRunnable
import com.ixsafen.android.sdk.capture.ui.camera.ConfirmationButtonsClickListener
import com.ixsafen.android.sdk.capture.ui.camera.ConfirmationStepButtons
import com.ixsafen.android.sdk.capture.ui.camera.DispatchRunnable
import com.ixsafen.android.sdk.capture.ui.camera.FunctionAdapter
import com.ixsafen.android.sdk.capture.ui.camera.FunctionPredicateAdapter
import com.ixsafen.android.sdk.capture.ui.camera.OverlayTextView
import com.ixsafen.android.sdk.capture.ui.camera.PresenterAction
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationClickListener
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessFunctionAdapter
import com.ixsafen.android.sdk.capture.ui.widget.IxsafenButton
import com.ixsafen.android.sdk.capture.validation.IxsafenCaptureValidationBubble
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CaptureUiTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val seen = ArrayList<Any?>()
    private val record: (Any?) -> Any? = { seen.add(it); "mapped:$it" }
    private val isA: (Any?) -> Any? = { it == "a" }

    @Test fun captureScreenClicks() {
        val activity = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        val dialog = BottomSheetDialog(activity).apply { show() }
        // Index 1 dismisses the dialog but leaves the activity running.
        BottomSheetClickListener(dialog, activity, 1).onClick(null)
        assertFalse(dialog.isShowing || activity.isFinishing)
        // Index 0 on the click handler is expected to send "capture" to the activity.
        CaptureClickHandler(activity, 0).onClick(null)
        assertEquals(listOf<Any>("capture"), activity.received)
        dialog.show()
        // Index 0 on the sheet listener both dismisses the dialog and finishes the activity.
        BottomSheetClickListener(dialog, activity, 0).onClick(null)
        assertTrue(!dialog.isShowing && activity.isFinishing)
        // A second activity is needed because the first is already finishing, so only a fresh one
        // can show that index 5 finishes it.
        val other = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        CaptureClickHandler(other, 5).onClick(null)
        assertTrue(other.isFinishing)
    }

    @Test fun confirmationButtons() {
        val button = IxsafenButton(context)
        // Index 1 disables the button and 0 enables it; 9, like 1, disables it again.
        ConfirmationButtonRunnable(1, button).run()
        assertFalse(button.isEnabled)
        ConfirmationButtonRunnable(0, button).run()
        assertTrue(button.isEnabled)
        ConfirmationButtonRunnable(9, button).run()
        assertFalse(button.isEnabled)
        val buttons = ConfirmationStepButtons()
        (0..7).forEach { ConfirmationButtonsClickListener(buttons, it).onClick(null) }
        assertEquals(listOf("proceed", "retake", "upload", "discard", "errorRetake", "warningProceed", "warningRetake", "warningRetake"), buttons.received)
    }

    @Test fun dispatchRunnableAndPresenterActions() {
        val bubble = IxsafenCaptureValidationBubble(context).apply { visibility = View.GONE }
        // Index 0 makes the gone bubble visible.
        DispatchRunnable(bubble, 0).run()
        assertEquals(View.VISIBLE, bubble.visibility)
        val activity = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        DispatchRunnable(activity, 1).run()
        assertEquals(listOf<Any>("captureViewReady"), activity.received)
        val overlay = OverlayTextView(context).apply { message = "Hold still" }
        // Index 3 copies the overlay's message into its displayed text.
        DispatchRunnable(overlay, 3).run()
        assertEquals("Hold still", overlay.text.toString())
        val presenter = CapturePresenter()
        // DispatchRunnable index 2 adds delayedCapture first, then PresenterAction indices 0 to 6
        // add the seven completion calls in index order.
        DispatchRunnable(presenter, 2).run()
        (0..6).forEach { PresenterAction(presenter, it).run() }
        assertEquals(listOf("delayedCapture", "uploadCompleted", "captureCompleted", "faceUploadCompleted", "videoUploadCompleted",
            "nfcCompleted", "timeoutCompleted", "validationCompleted"), presenter.received)
        var completed = 0
        // Given a plain lambda, index 7 simply runs it once.
        PresenterAction({ completed++ }, 7).run()
        assertEquals(1, completed)
    }

    @Test fun captureFunctionAdaptersPassValuesOn() {
        (0..14).forEach { FunctionAdapter(record, it).accept("c$it") }
        assertEquals((0..14).map { "c$it" }, seen)
        // apply returns the function's result, for index 4 and for 99 alike.
        assertEquals(listOf("mapped:x", "mapped:y"), listOf(4, 99).map { FunctionAdapter(record, it).apply(if (it == 4) "x" else "y") })
        // With a two-argument function, index 0 joins both arguments in order.
        assertEquals("ab", FunctionAdapter({ a: Any?, b: Any? -> "$a$b" }, 0).apply("a", "b"))
        seen.clear()
        // The predicate adapter passes values through accept for indices 1, 2, 3, 15 and 30 alike.
        listOf(1, 2, 3, 15, 30).forEach { FunctionPredicateAdapter(record, it).accept(it) }
        assertEquals(listOf<Any?>(1, 2, 3, 15, 30), seen)
        assertEquals(listOf("mapped:0", "mapped:6", "mapped:99"), listOf(0, 6, 99).map { FunctionPredicateAdapter(record, it).apply(it) })
        // test returns the wrapped function's Boolean, true for "a" and false for "b".
        assertTrue(FunctionPredicateAdapter(isA, 15).test("a"))
        assertFalse(FunctionPredicateAdapter(isA, 3).test("b"))
    }

    @Test fun livenessAdapters() {
        val fragment = LivenessConfirmationFragment()
        // Index 0 confirms and index 1 retakes, and 8 also retakes.
        listOf(0, 1, 8).forEach { LivenessConfirmationClickListener(fragment, it).onClick(null) }
        assertEquals(listOf("confirmVideo", "retakeVideo", "retakeVideo"), fragment.received)
        // accept passes every value through for each of these eleven indices.
        listOf(0, 3, 6, 14, 21, 23, 24, 25, 26, 28, 40).forEach { LivenessFunctionAdapter(record, it).accept(it) }
        assertEquals(listOf<Any?>(0, 3, 6, 14, 21, 23, 24, 25, 26, 28, 40), seen)
        assertEquals(listOf("mapped:5", "mapped:18", "mapped:19", "mapped:77"), listOf(5, 18, 19, 77).map { LivenessFunctionAdapter(record, it).apply(it) })
        assertTrue(LivenessFunctionAdapter(isA, 7).test("a"))
        assertFalse(LivenessFunctionAdapter(isA, 8).test("b"))
    }

    @Test fun documentUseCaseFunctions() {
        // Indices 14 and 3 both pass their value to the function.
        DocumentUseCaseFunction(record, 14).accept("cb")
        DocumentUseCaseFunction(record, 3).accept("err")
        assertEquals(listOf<Any?>("cb", "err"), seen)
        assertEquals(listOf("mapped:0", "mapped:1", "mapped:12", "mapped:13", "mapped:50"), listOf(0, 1, 12, 13, 50).map { DocumentUseCaseFunction(record, it).apply(it) })
        assertTrue(DocumentUseCaseFunction(isA, 3).test("a"))
        assertFalse(DocumentUseCaseFunction(isA, 6).test("b"))
        // Index 99 is expected to test as well as 3 does.
        assertTrue(DocumentUseCaseFunction(isA, 99).test("a"))
        val a = AccessibleDocumentCaptureUseCase.AutocaptureResult()
        val b = AccessibleDocumentCaptureUseCase.AutocaptureResult()
        // The pairer makes a Pair of its two arguments, in the given order.
        assertEquals(a to b, AutocaptureResultPairer().apply(a, b))
        val p = AccessibleDocumentCaptureUseCase.PositionResult()
        val q = AccessibleDocumentCaptureUseCase.PositionResult()
        // With the use case and index 0, the combiner pairs its arguments; with index 1, it
        // applies a two-argument function, 1 + 2 = 3.
        assertEquals(p to q, PositionResultCombiner(AccessibleDocumentCaptureUseCase(), 0).apply(p, q))
        assertEquals(3, PositionResultCombiner({ x: Any?, y: Any? -> x as Int + y as Int }, 1).apply(1, 2))
        // create() gives one shared factory, while each get() builds a new use case.
        assertSame(DFMClassCheckUseCase_Factory.create(), DFMClassCheckUseCase_Factory.create())
        assertNotSame(DFMClassCheckUseCase_Factory.create().get(), DFMClassCheckUseCase_Factory.create().get())
    }
}
