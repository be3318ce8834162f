/*
 * Turns a capture step's data bundle into document capture arguments, adding NFC options from the
 * held request.
 */
package callbacks

import app.capture.flow.OpenDocumentCaptureArgs
import app.capture.task.DocumentCaptureRequest
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.NfcArguments

class RequestCallback(val request: DocumentCaptureRequest, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val bundle = value as CaptureStepDataBundle
        // Throws IllegalArgumentException when the bundle lacks documentType or docSide; format
        // and country code pass through unchecked.
        return OpenDocumentCaptureArgs(
            bundle.documentFormat,
            requireNotNull(bundle.documentType),
            NfcArguments(request.nfcOptions),
            bundle.countryCode,
            requireNotNull(bundle.docSide),
        )
    }
}
