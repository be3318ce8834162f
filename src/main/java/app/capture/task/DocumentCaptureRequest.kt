package app.capture.task

import app.capture.usecase.DocumentCaptureParams
import com.ixsafen.android.sdk.capture.model.NFCOptions

/** A workflow task asking for a document capture. */
class DocumentCaptureRequest(val params: DocumentCaptureParams, val nfcOption: NFCOptions)
