/*
 * Capture request combining the parameters, a chosen NFC option, and a map from country to
 * document types that defaults to empty.
 */
package app.capture.task

import app.capture.usecase.DocumentCaptureParams
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.NfcOptions
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.utils.CountryCode

class DocumentCaptureRequest(
    val params: DocumentCaptureParams,
    val nfcOption: NFCOptions,
    val countries: Map<CountryCode, List<DocumentType>> = emptyMap(),
) {
    /**
     * Recomputed on each read. The when covers all three NFCOptions cases; for example,
     * Enabled.Optional gives OPTIONAL.
     */
    val nfcOptions: NfcOptions
        get() = when (nfcOption) {
            NFCOptions.Disabled -> NfcOptions.DISABLED
            NFCOptions.Enabled.Optional -> NfcOptions.OPTIONAL
            NFCOptions.Enabled.Required -> NfcOptions.REQUIRED
        }
}
