/*
 * Completes a two-sided document capture once the back side arrives: the held front outcome
 * becomes a side result, both sides feed a completion step, and its Completable turns into an
 * Observable that completes or errors without emitting items.
 */
package capture

import app.capture.common.DocumentSideResult
import app.capture.flow.CaptureDocumentHelper
import app.capture.flow.DocumentCompletionFunction
import app.capture.result.BackSideCaptureResult
import app.capture.result.NfcSideResult
import app.capture.result.UploadedSideResult
import app.capture.task.DocumentCaptureRequest
import app.permissions.CallbackAdapter
import app.workflow.events.DocumentSideCaptured
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import results.NfcResult
import results.StepResult
import results.UploadedArtifactResult

class BackSideResultHandler(
    val helper: CaptureDocumentHelper,
    val frontOutcome: StepResult,
    val events: Observable<Any>,
    val request: DocumentCaptureRequest,
    val documentType: DocumentType,
    val countryCode: CountryCode?,
) : (Any?) -> Any? {
    override fun invoke(back: Any?): Observable<Any> {
        // A front that is neither an NFC read nor an upload stays a plain captured side.
        val front: DocumentSideResult = when (frontOutcome) {
            is NfcResult -> NfcSideResult(frontOutcome.mediaId.toString(), frontOutcome.properties)
            is UploadedArtifactResult -> uploaded(frontOutcome.artifactId.toString())
            else -> DocumentSideCaptured(DocSide.FRONT, frontOutcome.mediaId().toString())
        }
        // requireNotNull throws IllegalArgumentException when no country code was given.
        val completion = DocumentCompletionFunction(helper, front, events, request.params, documentType, requireNotNull(countryCode))
        // back must be a DocumentSideCaptured, else ClassCastException; its document id becomes an
        // uploaded side.
        val backSide = BackSideCaptureResult(uploaded((back as DocumentSideCaptured).documentId))
        // The kind 15 adapter must return a Completable here, or the cast throws.
        return (CallbackAdapter(completion, 15).apply(backSide) as Completable).toObservable()
    }

    /**
     * One id serves as both side id and artifact id: "42" gives UploadedSideResult("42",
     * UploadedArtifact("42")).
     */
    private fun uploaded(id: String) = UploadedSideResult(id, UploadedArtifact(id))
}
