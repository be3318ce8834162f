package app.capture.task

import app.capture.usecase.DocumentCaptureParams
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.utils.CountryCode

/** A workflow task asking for a document capture, of one of the document types each country allows. */
class DocumentCaptureRequest(
    val params: DocumentCaptureParams,
    val nfcOption: NFCOptions,
    val countries: Map<CountryCode, List<DocumentType>> = emptyMap(),
)
