// Stand-in for the capture SDK: the active video capture host screen and its results (handed back in a bundle).
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

open class AVCHostFragment {
    sealed class AvcHostResult : java.io.Serializable {
        class Completed @JvmOverloads constructor(val uploadedArtifact: com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact? = null) : AvcHostResult()
    }

    companion object {
        @JvmStatic
        fun getAvcHostResult(bundle: android.os.Bundle) = bundle.getSerializable("result") as AvcHostResult
    }
}
