/*
 * Value wrapper around one capture result, with equality based on that result.
 */
package workflowresult

import capturemodel.CaptureResult2

data class CaptureResultHolder(val captureResult: CaptureResult2)
