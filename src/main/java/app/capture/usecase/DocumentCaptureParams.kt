package app.capture.usecase

import com.ixsafen.android.sdk.capture.model.NFCOptions

/** Parameters of a document-capture task. */
data class DocumentCaptureParams(val nfcOptions: NFCOptions)
