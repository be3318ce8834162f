/*
 * Contract for turning document capture results into a Completable task completion, either from
 * NFC-read documents with known ids or from uploaded artifacts; CaptureDocumentHelper implements
 * it.
 */
package app.capture.flow

import app.capture.usecase.DocumentCaptureParams
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties
import com.ixsafen.android.sdk.capture.utils.CountryCode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface DocumentCompletionSubmitter {
    val resources: CompositeDisposable

    /**
     * Takes the document ids directly, whereas submitUploaded derives them from the artifacts.
     */
    fun submitWithNfc(
        source: Observable<*>, params: DocumentCaptureParams, documentType: DocumentType, countryCode: CountryCode,
        documentIds: List<String>, properties: NfcProperties, nfcOptions: NFCOptions,
    ): Completable

    fun submitUploaded(params: DocumentCaptureParams, artifacts: List<UploadedArtifact>): Completable
}
