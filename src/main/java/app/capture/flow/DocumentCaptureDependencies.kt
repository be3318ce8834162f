/*
 * Groups the services the document capture step uses and offers its entry points. execute and
 * preSelectDocType build the kind-0 branch of an action class and run it at once on the caller's
 * thread. processDocumentCaptureResult instead returns a deferred stream, so nothing happens until
 * it is subscribed.
 */
package app.capture.flow

import app.capture.task.DocumentCaptureRequest
import app.dragdrop.DragCallbackLambda
import app.permissions.DocumentCaptureRoute
import app.workflow.events.DocumentCaptureState
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.CaptureType
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore
import com.ixsafen.api.client.data.DocSide
import io.reactivex.rxjava3.core.Observable
import results.BackSideResult
import results.UploadedArtifactResult

class DocumentCaptureDependencies(
    val navigator: Navigator,
    val permissionsFlowHelper: CaptureStepPermissionGate,
    val captureDocumentHelper: CaptureDocumentHelper,
    val workflowSupportedDocumentsStore: WorkflowSupportedDocumentsStore,
    val nfcInteractor: NfcInteractor
) {
    /** Keeps the document-capture parameters of [request]. */
    fun execute(request: DocumentCaptureRequest) = DocumentCaptureAction(this, request, 0).run()

    /** Opens the document selection, with [countryCode] chosen when it is known. */
    fun preSelectDocType(countryCode: CountryCode?, request: DocumentCaptureRequest) =
        DocumentCaptureCallbackAction(this, countryCode, request, 0).run()

    // On subscription opens the capture of the chosen document; a one-sided document's front side
    // completes the task, a two-sided one's goes on to the back side (DragCallbackLambda kind 2),
    // which submits both; then Unit is emitted.
    fun processDocumentCaptureResult(
        state: DocumentCaptureState,
        uiEvents: Observable<Any>,
        request: DocumentCaptureRequest,
    ): Observable<Unit> = Observable.defer {
        // This runs inside defer, so each subscription opens the capture screen again, and the
        // route offers only the single document type in state.
        navigator.navigateTo(
            DocumentCaptureRoute(state.countryCode, listOf(state.documentType), request.nfcOption == NFCOptions.Enabled.Required)
        )
        // concatMap handles front-side results one after another, so a second front result waits
        // until the first one's submission has finished.
        captureDocumentHelper.observeDocumentCaptureSuccess(uiEvents, DocSide.FRONT).concatMap { front ->
            val done = if (captureDocumentHelper.configuration.backSideCaptureNeeded(state.documentType, null)) {
                val bundle = CaptureStepDataBundle(CaptureType.DOCUMENT, state.documentType, state.countryCode)
                // The kind-2 callback's return value is cast to Observable, and ignoreElements
                // drops its items so only its completion or error decides when Unit follows.
                val backSide = DragCallbackLambda(request, captureDocumentHelper, uiEvents, 2)(BackSideResult(bundle, UploadedArtifactResult(front.documentId)))
                (backSide as Observable<*>).ignoreElements()
            } else {
                // A one-sided document is completed with a list holding just the front documentId.
                captureDocumentHelper.taskCompletionUseCase.completeTask(request, listOf(front.documentId))
            }
            // Emits one Unit per handled front result, only after that result's completion, and an
            // error there ends the returned stream.
            done.andThen(Observable.just(Unit))
        }
    }
}
