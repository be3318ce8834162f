package workflowresult

import capturemodel.CaptureResult2

/** A workflow result carrying a capture result. */
data class CaptureResultHolder(val captureResult: CaptureResult2)
