// Stand-in for the Ixsafen capture SDK: the camera of the active video capture, driven by its view model.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera

interface IxsafenCameraController {
    fun startRecording()
    fun stopRecording()
    fun reset()
    fun onStop()
    fun onDestroy()
}
