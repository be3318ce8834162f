/*
 * Open pair of a capture step's data bundle and its step result.
 */
package results

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle

open class BackSideResult(val bundle: CaptureStepDataBundle, val outcome: StepResult)
