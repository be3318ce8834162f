/*
 * Tests DragDropManager's target tracking and drag-end clearing over a tree of DragTargetNode
 * squares. They also test the behaviours DragCallbackLambda takes for different argument sets and
 * trailing integers: focus search, form submission, NFC host results, pre-draw listener removal,
 * undelivered channel elements, document capture steps and image capture stages. The drag tests
 * pass DragEvents built by reflection to onDrag and then read each node's child. The lambda tests
 * invoke the built function once per case and check the emitted values, recorded calls or thrown
 * exceptions.
 */
package app.dragdrop

import android.view.DragEvent
import androidx.compose.ui.focus.a_2
import app.dragdrop.DragCallbackLambda
import app.dragdrop.DragTargetNode
import attributes.AttributeEditor
import attributes.AttributeMutation
import editing.EditorFactories
import focus.FocusTarget
import formdata.AttributeKey
import formdata.FieldEntry
import forms.FormReference
import forms.FormState
import forms.InvalidStatus
import forms.ValidStatus
import json.JsonValue
import layout.FormNode
import layout.FormServices
import node.NodeOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.DragDropManager
import app.capture.task.DocumentCaptureRequest
import app.capture.usecase.DocumentCaptureParams
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment.NfcHostResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import nfcflow.ActionDispatcher
import nfcflow.NfcActions
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.api.client.data.DocSide
import app.capture.flow.DocumentUpload
import app.capture.flow.OpenDocumentCaptureArgs
import android.view.View
import android.view.ViewTreeObserver
import channels.ChannelCore
import channels.ChannelMarkers
import kotlinx.coroutines.CoroutineExceptionHandler
import selection.SelectState
import sizing.PreDrawSizeListener
import sizing.ViewSizeTarget

@RunWith(RobolectricTestRunner::class)
class DragDropTest {
    /**
     * Reflection creates the event and sets its private action and coordinate fields.
     */
    private fun event(action: Int, x: Float = 0f, y: Float = 0f): DragEvent {
        val ctor = DragEvent::class.java.getDeclaredConstructor().apply { isAccessible = true }
        val e = ctor.newInstance()
        for ((name, value) in listOf("mAction" to action, "mX" to x, "mY" to y)) {
            DragEvent::class.java.getDeclaredField(name).apply { isAccessible = true }.set(e, value)
        }
        return e
    }

    private fun node(parent: DragTargetNode?, left: Float, manager: DragDropManager?): DragTargetNode {
        // Every node is a 10 by 10 square at x = left and y = 0, so the point (25, 5) falls inside
        // the node at left 20.
        val n = DragTargetNode().apply { this.left = left; top = 0f; width = 10f; height = 10f }
        parent?.children?.add(n)
        manager?.register(n)
        return n
    }

    /**
     * Sends a drag-location event at (x, y), with a null view.
     */
    private fun move(m: DragDropManager, x: Float, y: Float) = m.onDrag(null, event(DragEvent.ACTION_DRAG_LOCATION, x, y))

    @Test fun tracksTheTargetUnderThePointer() {
        val manager = DragDropManager()
        val root = node(null, 0f, null).apply { width = 100f }
        val a = node(root, 0f, manager)
        val b = node(root, 20f, manager)
        node(root, 40f, null) // not registered
        root.attach(NodeOwner(manager))
        // Setting manager.root lets onDrag search the tree from the root.
        manager.root = root
        move(manager, 5f, 5f)
        // (5, 5) lies inside a, which spans x 0 to 10.
        assertSame(a, root.child)
        move(manager, 25f, 5f)
        // (25, 5) lies inside b, which spans x 20 to 30.
        assertSame(b, root.child)
        // An unregistered node and empty space are no targets.
        move(manager, 45f, 5f)
        assertNull(root.child)
        move(manager, 25f, 5f)
        // The drop is not accepted, even though b is under the pointer.
        assertFalse(manager.onDrag(null, event(DragEvent.ACTION_DROP, 25f, 5f)))
        // Exiting the drag clears the current child.
        manager.onDrag(null, event(DragEvent.ACTION_DRAG_EXITED))
        assertNull(root.child)
        // A detached node does not search, so its child is exited once the pointer leaves it.
        move(manager, 5f, 5f)
        root.detach()
        move(manager, 5f, 5f)
        assertSame(a, root.child)
        move(manager, 25f, 5f)
        assertNull(root.child)
    }

    @Test fun dragEndClearsAttachedNodesOnly() {
        val manager = DragDropManager()
        val root = node(null, 0f, null)
        val inner = node(root, 0f, manager)
        val leaf = node(inner, 0f, null)
        val loose = node(null, 0f, null)
        root.attach(NodeOwner(manager))
        // loose is added after root was attached, so it is not attached and keeps its child
        // through drag end.
        root.children.add(loose)
        manager.root = root
        // The children are set by hand, so drag end has links to clear.
        root.child = inner; inner.child = leaf; loose.child = leaf
        manager.onDrag(null, event(DragEvent.ACTION_DRAG_ENDED))
        assertNull(root.child)
        assertNull(inner.child)
        assertSame(leaf, loose.child)
        // No child: the drop is ignored and not accepted.
        assertFalse(manager.onDrag(null, event(DragEvent.ACTION_DROP)))
    }

    @Test fun focusSearchVisitsOtherTargets() {
        val start = FocusTarget()
        val root = FocusTarget()
        val other = FocusTarget()
        val found = ArrayList<FocusTarget>()
        // The callback records each target it is handed.
        val search = DragCallbackLambda(start, a_2(root), { t: FocusTarget -> found.add(t) })
        // The starting target is passed over: it gives false and triggers no callback.
        assertEquals(false, search(start))
        assertEquals(true, search(other))
        assertEquals(listOf(other), found)
        // Reaching the root throws instead of returning a result.
        val err = runCatching { search(root) }.exceptionOrNull()
        assertEquals("Focus search landed at the root.", err?.message)
    }

    @Test fun formSubmitPublishesAndWritesAttributes() {
        val applied = ArrayList<List<AttributeMutation>>()
        val published = ArrayList<Any>()
        // Each factory's editor prefixes a marker mutation, contact or channel, so the test can
        // tell which editor wrote each list.
        val editors = EditorFactories({ AttributeEditor { applied.add(listOf(AttributeMutation("contact", null)) + it) } },
            { AttributeEditor { applied.add(listOf(AttributeMutation("channel", null)) + it) } })
        val formNode = FormNode("env", FormServices(publishing.EventPublisher { e, _ -> published.add(e) }, editors))
        // linkedMapOf keeps the field order, and the written mutations follow it. A key with only
        // its second part goes to the contact editor, while keys with a first part, including
        // "score" whose second part is empty, go to the channel editor.
        val fields = linkedMapOf(
            "name" to FieldEntry("name", AttributeKey(null, "first_name"), JsonValue("Ann")),
            "age" to FieldEntry("age", AttributeKey("age", null), JsonValue(41)),
            "score" to FieldEntry("score", AttributeKey("score", ""), JsonValue(2.5)),
            "skip" to FieldEntry("skip", null, JsonValue("x")),
            "empty" to FieldEntry("empty", AttributeKey("e", null), JsonValue.NULL),
        )
        // ValidStatus drives the success path.
        val state = FormState("f1", "form", fields, ValidStatus())
        val submit = DragCallbackLambda(formNode, state, FormReference("parent"), 6)
        val out = submit(state) as FormState
        assertTrue(out.isSubmitted)
        val event = published.single() as app.reporting.event.FormResultEvent
        // The event carries four attributes, while the writes skip the key-less field and the NULL
        // value, leaving three mutations besides the markers.
        assertEquals(4, event.attributes.size)
        assertEquals(listOf(
            listOf(AttributeMutation("contact", null), AttributeMutation("first_name", "Ann")),
            listOf(AttributeMutation("channel", null), AttributeMutation("age", 41), AttributeMutation("score", 2.5)),
        ), applied)
        // A failed validation reports a failure.
        submit(state.copy(status = InvalidStatus("bad")))
        // With InvalidStatus the published event holds a Failure result.
        assertTrue((published[1] as app.reporting.event.FormResultEvent).formData is formdata.FormResult.Failure)
    }

    @Test fun nfcHostResultPicksTheNextStep() {
        var exits = 0
        val nav = object : Navigator {
            override fun navigateTo(screen: Screen) {}
            override fun exitCurrentScreen() { exits++ }
        }
        // dispatch returns its two arguments as a list, so each result shows what was passed to
        // it.
        val self = ActionDispatcher(nav) { a, d -> Single.just(listOf(a, d)) }
        // run builds the handler with media ids ["m1"] and collects every value it emits.
        fun run(r: NfcHostResult, nfc: NFCOptions) = (DragCallbackLambda(self,
            DocumentCaptureRequest(DocumentCaptureParams(nfc), nfc), listOf("m1"), 5)(r) as Observable<*>).toList().blockingGet()
        // With optional NFC, Exit emits nothing, while with required NFC it emits EXIT_FLOW; the
        // two Exit results together raise exits to 2.
        assertEquals(emptyList<Any>(), run(NfcHostResult.Exit, NFCOptions.Enabled.Optional))
        assertEquals(listOf(NfcActions.EXIT_FLOW), run(NfcHostResult.Exit, NFCOptions.Enabled.Required))
        assertEquals(2, exits)
        // A skipped scan passes null along with the media ids, and a successful one passes "chip";
        // across these two outcomes one more exit happens.
        assertEquals(listOf(listOf(listOf("m1"), null)), run(NfcHostResult.NfcScanSkipped, NFCOptions.Disabled))
        assertEquals(listOf(listOf(listOf("m1"), "chip")), run(NfcHostResult.NfcScanSuccess("chip"), NFCOptions.Disabled))
        assertEquals(3, exits)
        assertEquals(listOf(NfcActions.EXIT_FLOW), run(NfcHostResult.ExitIxsafenFlow, NFCOptions.Disabled))
        // An unknown subclass of the result ends in UnreachableException.
        val err = runCatching { run(object : NfcHostResult() {}, NFCOptions.Disabled) }.exceptionOrNull()
        assertTrue(err is errors.UnreachableException)
    }

    @Test fun preDrawListenerIsRemovedFromALiveObserver() {
        val view = View(org.robolectric.RuntimeEnvironment.getApplication())
        val target = ViewSizeTarget(view)
        var calls = 0
        // Both listeners count calls, so zero calls at the end shows that both were removed.
        val first = PreDrawSizeListener(target) { _, _ -> calls++ }
        val second = PreDrawSizeListener(target) { _, _ -> calls++ }
        val current = view.viewTreeObserver
        current.addOnPreDrawListener(first)
        current.addOnPreDrawListener(second)
        // With a live observer, first is removed from that observer directly.
        DragCallbackLambda(current, first, target, 7)(null)
        // A dead observer is not touched: the view's current one drops the listener.
        val dead = ViewTreeObserver::class.java.getDeclaredConstructor(android.content.Context::class.java)
            .apply { isAccessible = true }.newInstance(view.context)
        ViewTreeObserver::class.java.getDeclaredMethod("kill").apply { isAccessible = true }.invoke(dead)
        DragCallbackLambda(dead, second, target, 7)(null)
        // Dispatching pre-draw on the live observer reaches neither listener.
        current.dispatchOnPreDraw()
        assertEquals(0, calls)
    }

    @Test fun undeliveredElementsReachTheHandler() {
        val got = ArrayList<Any?>()
        val errors = ArrayList<Throwable>()
        val context = CoroutineExceptionHandler { _, e -> errors.add(e) }
        // The undelivered-element handler records each element and throws for "bad".
        val channel = ChannelCore({ e: Any? -> got.add(e); if (e == "bad") throw IllegalStateException("x") })
        // The NO_VALUE marker is never handed to the handler, while "a" and "bad" are.
        for (e in listOf("a", ChannelMarkers.NO_VALUE, "bad")) DragCallbackLambda(e, channel, SelectState(context), 8)(null)
        // With 9, the given function is invoked with element 2 under the given context.
        DragCallbackLambda({ e: Any? -> got.add(e); if (e == 2) throw IllegalStateException("y") }, 2, context, 9)(null)
        assertEquals(listOf<Any?>("a", "bad", 2), got)
        // Each thrown exception reaches the exception handler wrapped, with the original as its
        // cause.
        assertEquals(listOf("x", "y"), errors.map { it.cause?.message })
    }

    /**
     * This navigator records every screen it is asked to open.
     */
    private fun navigator(screens: MutableList<Screen>) = object : Navigator {
        override fun navigateTo(screen: Screen) { screens.add(screen) }
        override fun exitCurrentScreen() {}
    }

    @Test fun documentSelectionAndFrontSideLeadToCaptureOrUpload() {
        val nav = navigator(ArrayList())
        val manager = com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager()
        // DOCUMENT is marked granted for the permission gate used by the flow.
        manager.granted.add(CaptureType.DOCUMENT)
        val deps = app.capture.flow.DocumentCaptureDependencies(nav, app.capture.flow.CaptureStepPermissionGate(nav, manager),
            app.capture.flow.CaptureDocumentHelper(), com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore(),
            com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor())
        val plain = DocumentCaptureRequest(DocumentCaptureParams(NFCOptions.Disabled), NFCOptions.Disabled)
        for (type in listOf(DocumentType.PASSPORT, DocumentType.GENERIC)) {
            // Both a passport and a generic document open the front side first.
            val open = (DragCallbackLambda(deps, Observable.never<Any>(), plain, 3)(events.DocumentSelection(type, null)) as Observable<*>)
                .blockingFirst() as OpenDocumentCaptureArgs
            assertEquals(listOf(type, DocSide.FRONT), listOf(open.documentType, open.docSide))
        }
        // Kind 2, after the front side: upload at once, or open the back side and upload both.
        val helper = deps.captureDocumentHelper
        val back = app.workflow.events.DocumentSideCaptured(DocSide.BACK, "b1")
        // after runs the handler built with 2 and a back-side stream that emits "b1", and it
        // unwraps any CaptureResultHolder to its captureResult.
        fun after(request: DocumentCaptureRequest, type: DocumentType?, outcome: results.StepResult) =
            (DragCallbackLambda(request, helper, Observable.just<Any>(back), 2)(results.BackSideResult(
                com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle(CaptureType.DOCUMENT, type, CountryCode.FR), outcome)) as Observable<*>)
                .toList().blockingGet().map { (it as? app.capture.result.CaptureResultHolder)?.captureResult ?: it }
        val passport = DocumentType.PASSPORT
        // A passport is uploaded at once, with only the front media id.
        val uploaded = after(plain, passport, results.UploadedArtifactResult("a1")).single() as DocumentUpload
        assertEquals(listOf("a1"), uploaded.mediaIds)
        assertNull(uploaded.nfcProperties)
        val chip = com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties(true, "k", ByteArray(1), null)
        // An NFC result carries its chip properties into the upload.
        assertSame(chip, (after(plain, passport, results.NfcResult("m1", chip, true)).single() as DocumentUpload).nfcProperties)
        val required = DocumentCaptureRequest(DocumentCaptureParams(NFCOptions.Disabled), NFCOptions.Enabled.Required)
        // When NFC is required but no chip was read, the upload still gets NfcProperties, with
        // isNfcSupported false.
        val empty = (after(required, passport, results.UploadedArtifactResult("a2")).single() as DocumentUpload).nfcProperties!!
        assertFalse(empty.isNfcSupported)
        // Two-sided: the back side opens, then both sides are submitted through DocumentCompletionFunction.
        val done = helper.taskCompletionUseCase.completions.test()
        val card = DocumentType.NATIONAL_IDENTITY_CARD
        // After the front of an identity card, the handler opens the back side instead of
        // uploading.
        assertEquals(DocSide.BACK, (after(plain, card, results.UploadedArtifactResult("f1")).single() as OpenDocumentCaptureArgs).docSide)
        after(plain, card, results.NfcResult("m1", chip, true))
        // Two completions arrive in order: the plain upload, then the NFC one.
        val (upload, nfc) = done.values().map { it.first as DocumentUpload }
        assertEquals(listOf("f1", "b1") to null, upload.mediaIds to upload.nfcProperties)
        assertEquals(listOf("m1", "b1") to chip, nfc.mediaIds to nfc.nfcProperties)
        val neither = object : results.StepResult() { override fun mediaId() = "x" }
        // A result of neither known kind matches no when branch.
        assertTrue(runCatching { after(plain, card, neither) }.exceptionOrNull() is NoWhenBranchMatchedException)
        // A null document type is rejected.
        assertTrue(runCatching { after(plain, null, results.UploadedArtifactResult("x")) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test fun imageCaptureStagesRunOnStepResults() {
        val screens = ArrayList<Screen>()
        val nav = navigator(screens)
        // UI events are pushed into ui after the stage stream subscribes, so the test controls
        // their order.
        val ui = io.reactivex.rxjava3.subjects.PublishSubject.create<Any?>()
        val deps = app.capture.flow.FlowDependencies(org.robolectric.RuntimeEnvironment.getApplication(), nav)
        val stages = (DragCallbackLambda(deps, ui, tasks.ImageTask(), 4)(null) as Observable<Any>).test()
        val step = results.UploadedArtifactResult("m1")
        // A plain object and a UiEvent without a step result are ignored; only the UiEvent
        // carrying step passes through.
        listOf("other", events.UiEvent("no result"), events.UiEvent(step)).forEach { ui.onNext(it) }
        // INITIAL is emitted before any UI event, followed by the step result.
        stages.assertValues(capture.CaptureStates.INITIAL, step)
        // Exactly one screen is navigated to during the run.
        assertEquals(1, screens.size)
    }
}
