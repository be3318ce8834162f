package app.permissions

import capturemodel.CaptureResult2
import workflowresult.CaptureResultHolder

/** Constructor reference that wraps a [CaptureResult2] in a [CaptureResultHolder]. */
object CaptureResultConstructor : (CaptureResult2) -> CaptureResultHolder {
    /**
     * One shared instance; each call returns a new holder around the given result.
     */
    override fun invoke(captureResult: CaptureResult2): CaptureResultHolder =
        CaptureResultHolder(captureResult)
}
