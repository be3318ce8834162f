/*
 * Plain JUnit tests for the capture flow actions. They run without Robolectric and share a
 * navigator that appends each screen, or "exit", to shown. Because JUnit builds a new instance for
 * each test method, shown, the permission set and the store start empty in every test. The tests
 * cover CaptureStepPermissionGate, the action classes whose integer selector picks the behaviour,
 * and DocumentCompletionFunction's choice between NFC and upload submission.
 */
package app.capture.flow

import app.capture.common.DefaultCountrySelection
import app.capture.common.DocumentSideResult
import app.capture.events.CaptureStepDataBundleHolder
import app.capture.result.BackSideCaptureResult
import app.capture.result.NfcSideResult
import app.capture.result.UploadedSideResult
import app.capture.sdk.CaptureSdkModule
import app.capture.task.CaptureSdkModuleTask
import app.capture.task.DocumentCaptureRequest
import app.capture.task.DocumentTask
import app.capture.task.PhotoUploadTask
import app.capture.task.RetryData
import app.capture.ui.CloseButtonClickHandler
import app.capture.usecase.CompletionUseCase
import app.capture.usecase.DocumentCaptureParams
import app.permissions.CaptureSdkRoute
import app.permissions.CompletionScreen
import app.permissions.DocumentCaptureRoute
import app.permissions.MotionCaptureRoute
import app.permissions.PermissionsScreen
import app.permissions.RetryRoute
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util.AvcTimer
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.internal.service.AnnouncementService
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ui.click.RetryWorkflowViewDescriptor

class CaptureActionsTest {
    private val shown = mutableListOf<Any>()
    private val navigator = object : Navigator {
        override fun navigateTo(screen: Screen) { shown += screen }
        override fun exitCurrentScreen() { shown += "exit" }
    }
    private val useCase = CompletionUseCase()
    private val permissions = RuntimePermissionsManager()
    /**
     * The gate holds the same permissions object that the first test later grants DOCUMENT on.
     */
    private val gate = CaptureStepPermissionGate(navigator, permissions)
    private val store = WorkflowSupportedDocumentsStore()
    private val deps = DocumentCaptureDependencies(navigator, gate, CaptureDocumentHelper(), store, com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor())
    private val params = DocumentCaptureParams(NFCOptions.Enabled.Required)

    @Test
    fun permissionGateEmitsAtOnceWhenGrantedElseAsksAndTakesTheNextBundle() {
        val face = CaptureStepDataBundle(CaptureType.FACE)
        val ui = PublishSubject.create<Any>()
        // Without permission for FACE, subscribing navigates to PermissionsScreen(face)
        // immediately.
        val asked = gate.awaitCapturePermissions(ui, face).test()
        assertEquals(listOf<Any>(PermissionsScreen(face)), shown)
        // A non-holder item is ignored. The first holder's bundle is emitted and the stream
        // completes, so the VIDEO holder is never emitted. The gate then exits the permissions
        // screen.
        ui.onNext("other")
        ui.onNext(CaptureStepDataBundleHolder(face))
        ui.onNext(CaptureStepDataBundleHolder(CaptureStepDataBundle(CaptureType.VIDEO)))
        asked.assertValues(face).assertComplete()
        assertEquals(listOf<Any>(PermissionsScreen(face), "exit"), shown)
        permissions.granted += CaptureType.DOCUMENT
        val doc = CaptureStepDataBundle(CaptureType.DOCUMENT)
        // With DOCUMENT granted, the bundle is emitted at once with no navigation, so shown stays
        // at two entries.
        gate.awaitCapturePermissions(ui, doc).test().assertValues(doc).assertComplete()
        assertEquals(2, shown.size)
    }

    @Test
    fun actionsNavigateAndForward() {
        val request = DocumentCaptureRequest(params, NFCOptions.Enabled.Required)
        // Selector 0 only stores the params in the document store. It navigates nowhere, so the
        // first entry in shown comes from the next action.
        DocumentCaptureAction(deps, request, 0).run()
        assertEquals(params, store.params)
        DocumentCaptureAction(NavigatorUseCaseHolder(navigator, useCase), DocumentTask("motion"), 1).run()
        val task = CaptureSdkModuleTask("poa", mapOf("a" to 1))
        DocumentCaptureAction(task, NavigatorWithSubmitUseCase(navigator, useCase), 2).run()
        DocumentCaptureAction(CompletionStepController(navigator, useCase), PhotoUploadTask(RetryData("T", "D", "B")), 4).run()
        // The GB country with Required options must give a route ending in true. The null country
        // with Optional options must give one ending in false.
        DocumentCaptureCallbackAction(deps, CountryCode.GB, request, 0).run()
        DocumentCaptureCallbackAction(deps, null, DocumentCaptureRequest(params, NFCOptions.Enabled.Optional), 0).run()
        DeferredAction(navigator, 1).run()
        // Both starters navigate to a CompletionScreen. The check below requires two separate
        // instances, not one reused screen.
        DeferredAction(CompletionFlowStarter(navigator, useCase), 2).run()
        DeferredAction(CompletionFlowStarter(navigator, useCase), 2).run()
        DeferredAction(CloseButtonClickHandler(navigator), 3).run()
        assertEquals(
            listOf(
                MotionCaptureRoute("motion"), CaptureSdkRoute(CaptureSdkModule("poa", mapOf("a" to 1)), false),
                RetryRoute(RetryWorkflowViewDescriptor("T", "D", "B")),
                DocumentCaptureRoute(CountryCode.GB, DefaultCountrySelection, true),
                DocumentCaptureRoute(null, DefaultCountrySelection, false), "exit",
            ),
            shown.take(6)
        )
        assertTrue(shown[6] is CompletionScreen && shown[7] is CompletionScreen && shown[6] !== shown[7])
        assertEquals("exit", shown[8])
        val announcer = AnnouncementService()
        // Selector 11 joins the array words with a space into "Front side". DeferredAction with
        // selector 8 adds "stopped".
        DocumentCaptureAction(announcer, arrayOf("Front", "side"), 11).run()
        DeferredAction(announcer, 8).run()
        assertEquals(listOf<Any>("Front side", "stopped"), announcer.received)
        var ticks = 0
        // Selector 4 calls the function exactly once.
        DeferredAction({ ticks++ } as () -> Unit, 4).run()
        assertEquals(1, ticks)
    }

    @Test
    fun deferredActionReleasesTheSubmittersResources() {
        val submitter = Submitter()
        val held = Disposable.empty()
        submitter.resources.add(held)
        // Selector 0 must dispose both the held disposable and the submitter's composite.
        DeferredAction(submitter, 0).run()
        assertTrue(held.isDisposed && submitter.resources.isDisposed)
    }

    /**
     * Records each submission's kind and arguments, and returns already-completed Completables so
     * every run finishes at once.
     */
    private class Submitter : DocumentCompletionSubmitter {
        override val resources = CompositeDisposable()
        val calls = mutableListOf<List<Any?>>()
        override fun submitWithNfc(source: Observable<*>, params: DocumentCaptureParams, documentType: DocumentType, countryCode: CountryCode,
            documentIds: List<String>, properties: NfcProperties, nfcOptions: NFCOptions): Completable {
            calls += listOf("nfc", documentIds, properties)
            return Completable.complete()
        }
        override fun submitUploaded(params: DocumentCaptureParams, artifacts: List<UploadedArtifact>): Completable {
            calls += listOf("upload", artifacts)
            return Completable.complete()
        }
    }

    @Test
    fun documentCompletionPicksNfcOrUpload() {
        val submitter = Submitter()
        val frontNfc = NfcProperties(true, "k", ByteArray(1), null)
        val backNfc = NfcProperties(true, "b", ByteArray(1), "123")
        val upFront = UploadedSideResult("f", UploadedArtifact("fa"))
        val upBack = UploadedSideResult("b", UploadedArtifact("ba"))
        fun run(front: DocumentSideResult, back: DocumentSideResult, options: NFCOptions) =
            DocumentCompletionFunction(submitter, front, Observable.empty<Any>(), DocumentCaptureParams(options), DocumentType.PASSPORT, CountryCode.FR)
                .invoke(BackSideCaptureResult(back))
        // With Required options, even two uploaded sides go through NFC submission, using ids [f,
        // b] and properties whose nfcKey is empty.
        run(upFront, upBack, NFCOptions.Enabled.Required)
        // An NFC front side with Disabled options submits the front's NFC properties.
        run(NfcSideResult("f", frontNfc), upBack, NFCOptions.Disabled)
        // When both sides carry NFC data, the back side's properties are used.
        run(NfcSideResult("f", frontNfc), NfcSideResult("b", backNfc), NFCOptions.Enabled.Optional)
        // Uploaded sides with Optional options are uploaded, with their artifacts in
        // front-then-back order.
        run(upFront, upBack, NFCOptions.Enabled.Optional)
        assertEquals(listOf("f", "b"), submitter.calls[0][1])
        assertEquals("", (submitter.calls[0][2] as NfcProperties).nfcKey)
        assertEquals(frontNfc, submitter.calls[1][2])
        assertEquals(backNfc, submitter.calls[2][2])
        assertEquals(listOf("upload", listOf(UploadedArtifact("fa"), UploadedArtifact("ba"))), submitter.calls[3])
        // A side result of any other type matches no branch, so NoWhenBranchMatchedException is
        // expected.
        val odd = object : DocumentSideResult { override val documentId = "x" }
        try {
            run(odd, upBack, NFCOptions.Disabled); throw AssertionError()
        } catch (expected: NoWhenBranchMatchedException) {
        }
    }
}
