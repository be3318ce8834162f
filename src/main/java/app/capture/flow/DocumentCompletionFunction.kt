/*
 * Submits a captured two-sided document once its back side arrives, choosing between an NFC
 * submission and an upload submission. invoke takes the BackSideCaptureResult and pairs it with
 * the front side fixed at construction. It returns the Completable built by the
 * DocumentCompletionSubmitter. Document ids are always listed front first, then back.
 */
package app.capture.flow

import app.capture.common.DocumentSideResult
import app.capture.result.BackSideCaptureResult
import app.capture.result.NfcSideResult
import app.capture.result.UploadedSideResult
import app.capture.usecase.DocumentCaptureParams
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.model.isRequired
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties
import com.ixsafen.android.sdk.capture.utils.CountryCode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class DocumentCompletionFunction(
    private val submitter: DocumentCompletionSubmitter,
    private val frontSide: DocumentSideResult,
    private val source: Observable<*>,
    private val params: DocumentCaptureParams,
    private val documentType: DocumentType,
    private val countryCode: CountryCode,
) : Function1<Any?, Completable> {

    override fun invoke(obj: Any?): Completable {
        val backSideResult = obj as BackSideCaptureResult
        val hasNfcFront = frontSide is NfcSideResult
        val backSide = backSideResult.sideResult
        // NFC is required by the options but the front side carried no NFC data, so the NFC path
        // is still taken, with properties built from fixed arguments.
        return if (!hasNfcFront && params.nfcOptions.isRequired()) {
            val properties = NfcProperties(false, "", ByteArray(0), null)
            submitter.submitWithNfc(
                source,
                params,
                documentType,
                countryCode,
                listOf(frontSide.documentId, backSide.documentId),
                properties,
                params.nfcOptions
            )
        } else if (hasNfcFront) {
            // Back-side NFC properties take precedence; otherwise the front side's are used, and
            // hasNfcFront guarantees that cast succeeds.
            val properties = if (backSide is NfcSideResult) backSide.properties else (frontSide as NfcSideResult).properties
            submitter.submitWithNfc(
                source,
                params,
                documentType,
                countryCode,
                listOf(frontSide.documentId, backSide.documentId),
                properties,
                params.nfcOptions
            )
        } else {
            // Reached only when NFC is neither required nor on the front; the front must then be
            // an UploadedSideResult or invoke throws, and a non-uploaded back side fails the cast
            // below.
            if (frontSide !is UploadedSideResult) {
                throw NoWhenBranchMatchedException()
            }
            val uploadedBackSide = backSide as UploadedSideResult
            submitter.submitUploaded(params, listOf(frontSide.artifact, uploadedBackSide.artifact))
        }
    }
}
