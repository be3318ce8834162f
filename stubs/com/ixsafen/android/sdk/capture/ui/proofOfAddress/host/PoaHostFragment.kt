// Stand-in for the capture SDK: the proof-of-address host screen and its results.
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host

open class PoaHostFragment {
    sealed class PoaResult {
        class OnDocumentSubmittedResult(val documentId: String) : PoaResult()
    }
}
