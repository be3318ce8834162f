// Stand-in for the capture SDK: the active video capture host and its results.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

open class AVCHostFragment {
    sealed class AvcHostResult : java.io.Serializable {
        class Completed @JvmOverloads constructor(val uploadedArtifact: UploadedArtifact? = null) : AvcHostResult()

        class Error(val message: String?) : AvcHostResult()
    }

    companion object {
        @JvmStatic
        fun getAvcHostResult(bundle: android.os.Bundle) = bundle.getSerializable("result") as AvcHostResult
    }
}
