// Stand-in for the Ixsafen capture SDK: what one capture step captures.
package com.ixsafen.android.sdk.capture.flow

data class CaptureStepDataBundle(val captureType: CaptureType) : java.io.Serializable
