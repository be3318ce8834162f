/*
 * Wraps a capture step bundle, which StepDataBundleMapper (id 18) extracts.
 */
package app.capture.events

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle

data class CaptureStepDataBundleHolder(val captureStepDataBundle: CaptureStepDataBundle)
