/*
 * Value wrapping one DocumentSideResult, such as an NfcSideResult or an UploadedSideResult.
 */
package app.capture.result

import app.capture.common.DocumentSideResult

data class BackSideCaptureResult(val sideResult: DocumentSideResult)
