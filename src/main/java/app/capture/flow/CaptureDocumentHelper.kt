package app.capture.flow

import app.capture.usecase.CompletionUseCase

import app.capture.task.DocumentCaptureRequest
import app.workflow.events.DocumentSideCaptured
import com.ixsafen.api.client.data.DocSide
import io.reactivex.rxjava3.core.Observable

/** Runs the capture of a document's sides. */
class CaptureDocumentHelper(val taskCompletionUseCase: CompletionUseCase = CompletionUseCase()) {
    /** The captures of the document's [side] among the UI events. */
    fun observeDocumentCaptureSuccess(uiEvents: Observable<Any>, side: DocSide): Observable<DocumentSideCaptured> =
        uiEvents.ofType(DocumentSideCaptured::class.java).filter { it.side == side }

    /** After [frontSide] the page that asks for the back side: emits the first back side captured. */
    fun createWelcomePageObservable(
        request: DocumentCaptureRequest,
        helper: CaptureDocumentHelper,
        uiEvents: Observable<Any>,
        frontSide: DocumentSideCaptured,
    ): Observable<DocumentSideCaptured> = helper.observeDocumentCaptureSuccess(uiEvents, DocSide.BACK).take(1)
}
