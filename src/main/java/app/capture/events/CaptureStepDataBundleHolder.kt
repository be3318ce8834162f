package app.capture.events

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle

/** A UI event carrying the bundle of a capture step (sent once its permissions were handled). */
data class CaptureStepDataBundleHolder(val captureStepDataBundle: CaptureStepDataBundle)
