// Stand-in for the capture SDK: the active video capture host screen and its results.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

open class AVCHostFragment {
    sealed class AvcHostResult {
        class Completed : AvcHostResult()
    }
}
