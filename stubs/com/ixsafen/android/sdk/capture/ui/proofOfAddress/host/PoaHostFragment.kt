// Stand-in for the capture SDK: the proof-of-address host screen and its results.
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host

open class PoaHostFragment {
    sealed class PoaResult : java.io.Serializable {
        class OnDocumentSubmittedResult(val documentId: String) : PoaResult()
    }

    companion object {
        @JvmStatic
        fun getPoaResult(bundle: android.os.Bundle) = bundle.getSerializable("result") as PoaResult?
    }
}
