package app.capture.task

import app.capture.usecase.DocumentCaptureParams
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.NfcOptions
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.utils.CountryCode

/** A workflow task asking for a document capture, of one of the document types each country allows. */
class DocumentCaptureRequest(
    val params: DocumentCaptureParams,
    val nfcOption: NFCOptions,
    val countries: Map<CountryCode, List<DocumentType>> = emptyMap(),
) {
    /** The NFC option as the capture SDK's arguments take it. */
    val nfcOptions: NfcOptions
        get() = when (nfcOption) {
            NFCOptions.Disabled -> NfcOptions.DISABLED
            NFCOptions.Enabled.Optional -> NfcOptions.OPTIONAL
            NFCOptions.Enabled.Required -> NfcOptions.REQUIRED
        }
}
