/*
 * Builds document upload values, turns them into task completions, and filters UI events down to
 * captured document sides. Each submission wraps one DocumentUpload in Observable.just. complete
 * then flat-maps that upload into CompletionUseCase.completeTask with the ids, so the returned
 * Completable publishes one completion per subscription. DocumentConfiguration decides separately,
 * by document type, whether a back side is needed. Side observation keeps only
 * DocumentSideCaptured events whose side matches.
 */
package app.capture.flow

import app.capture.result.CaptureResultHolder
import app.capture.usecase.CompletionUseCase
import app.capture.usecase.DocumentCaptureParams
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.model.NFCOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.capture.task.DocumentCaptureRequest
import app.workflow.events.DocumentSideCaptured
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.NfcOptions
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

class DocumentConfiguration {
    fun backSideCaptureNeeded(type: DocumentType, genericDocPages: Int?): Boolean = when (type) {
        DocumentType.DRIVING_LICENCE, DocumentType.NATIONAL_IDENTITY_CARD,
        DocumentType.RESIDENCE_PERMIT, DocumentType.WORK_PERMIT -> true
        // Pages default to 1 when null, so null, 0 or 1 pages give false, and 2 or more give true.
        DocumentType.GENERIC -> (genericDocPages ?: 1) > 1
        else -> false
    }
}

data class DocumentUpload(
    val request: DocumentCaptureRequest,
    val documentType: DocumentType?,
    val countryCode: CountryCode?,
    val mediaIds: List<*>,
    val nfcProperties: NfcProperties?,
    val nfcOptions: NfcOptions?,
)

class CaptureDocumentHelper(
    val taskCompletionUseCase: CompletionUseCase = CompletionUseCase(),
    val configuration: DocumentConfiguration = DocumentConfiguration(),
) : DocumentCompletionSubmitter {
    override val resources = CompositeDisposable()

    // A submission makes the upload as below and hands it, with the ids, to the task completion.
    override fun submitWithNfc(
        source: Observable<*>, params: DocumentCaptureParams, documentType: DocumentType, countryCode: CountryCode,
        documentIds: List<String>, properties: NfcProperties, nfcOptions: NFCOptions,
    ): Completable {
        // The request's nfcOptions getter turns the given NFCOptions into the flow-level
        // NfcOptions, which is passed on to the upload.
        val request = DocumentCaptureRequest(params, nfcOptions)
        @Suppress("UNCHECKED_CAST")
        return complete(uploadWithNfc(source as Observable<Any>, request, documentType, countryCode, documentIds, properties, request.nfcOptions), documentIds)
    }

    /**
     * Null artifact ids are dropped, and the rest serve as both the media ids and the completion
     * ids; for example, [a, null, b] gives [a, b]. With no artifacts, the task still completes,
     * with an empty list.
     */
    override fun submitUploaded(params: DocumentCaptureParams, artifacts: List<UploadedArtifact>): Completable =
        artifacts.mapNotNull { it.id }.let { complete(uploadDocument(DocumentCaptureRequest(params, params.nfcOptions), it), it) }

    /**
     * completeTask receives each upload item as the task; nothing is published until the
     * Completable is subscribed.
     */
    private fun complete(upload: Observable<Any>, ids: List<String>) = upload.flatMapCompletable { taskCompletionUseCase.completeTask(it, ids) }

    fun observeDocumentCaptureSuccess(uiEvents: Observable<Any>, side: DocSide): Observable<DocumentSideCaptured> =
        captureResults(uiEvents, side)

    /**
     * Completes after the first BACK side capture on uiEvents, going through the passed helper
     * rather than this instance.
     */
    fun createWelcomePageObservable(
        request: DocumentCaptureRequest,
        helper: CaptureDocumentHelper,
        uiEvents: Observable<Any>,
        frontSide: DocumentSideCaptured,
    ): Observable<DocumentSideCaptured> = helper.observeDocumentCaptureSuccess(uiEvents, DocSide.BACK).take(1)

    fun uploadWithNfc(
        uiEvents: Observable<Any>,
        request: DocumentCaptureRequest,
        documentType: DocumentType,
        countryCode: CountryCode?,
        mediaIds: List<*>,
        nfcProperties: NfcProperties,
        nfcOptions: NfcOptions,
    ): Observable<Any> = Observable.just(DocumentUpload(request, documentType, countryCode, mediaIds, nfcProperties, nfcOptions))

    fun uploadDocument(request: DocumentCaptureRequest, artifactIds: List<*>): Observable<Any> =
        Observable.just(DocumentUpload(request, null, null, artifactIds, null, null))

    /**
     * Wraps each upload in the result-package CaptureResultHolder, which CaptureResultExtractor
     * (id 9) unwraps.
     */
    fun resultMapper(): ObservableTransformer<Any, Any> = ObservableTransformer { uploads -> uploads.map { CaptureResultHolder(it) } }

    companion object {
        /**
         * ofType drops other event types before the side check, so asking for FRONT skips BACK
         * captures.
         */
        @JvmStatic
        fun captureResults(uiEvents: Observable<Any>, side: DocSide): Observable<DocumentSideCaptured> =
            uiEvents.ofType(DocumentSideCaptured::class.java).filter { it.side == side }
    }
}
