package app.capture.result

import app.capture.common.DocumentSideResult

/** The back side's result, delivered once the back side is captured. */
data class BackSideCaptureResult(val sideResult: DocumentSideResult)
