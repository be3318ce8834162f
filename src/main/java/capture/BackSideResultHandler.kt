package capture

import app.capture.flow.CaptureDocumentHelper
import app.capture.task.DocumentCaptureRequest
import app.workflow.events.DocumentSideCaptured
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import io.reactivex.rxjava3.core.Observable
import results.NfcResult
import results.StepResult

/** Once the back side is captured, uploads both sides: with the front's NFC data when it has some. */
class BackSideResultHandler(
    val helper: CaptureDocumentHelper,
    val frontOutcome: StepResult,
    val events: Observable<Any>,
    val request: DocumentCaptureRequest,
    val documentType: DocumentType,
    val countryCode: CountryCode?,
) : (Any?) -> Any? {
    override fun invoke(back: Any?): Observable<Any> {
        val mediaIds = listOf(frontOutcome.mediaId(), (back as DocumentSideCaptured).documentId)
        return if (frontOutcome is NfcResult) {
            helper.uploadWithNfc(events, request, documentType, countryCode, mediaIds, frontOutcome.properties, request.nfcOptions)
        } else {
            helper.uploadDocument(request, mediaIds)
        }
    }
}
