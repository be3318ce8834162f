// Stand-in for the Ixsafen capture SDK: the active video capture's camera.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera

interface IxsafenCameraController {
    fun startRecording()
    fun stopRecording()
    fun reset()
    fun onStop()
    fun onDestroy()
}
