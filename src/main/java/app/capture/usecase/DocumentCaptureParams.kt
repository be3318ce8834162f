/*
 * Capture parameters holding only the NFC option.
 */
package app.capture.usecase

import com.ixsafen.android.sdk.capture.model.NFCOptions

data class DocumentCaptureParams(val nfcOptions: NFCOptions)
