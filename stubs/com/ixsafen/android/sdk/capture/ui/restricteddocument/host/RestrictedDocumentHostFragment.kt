// Stand-in for the capture SDK's document selection screen: its result bundle.
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import android.os.Bundle

class RestrictedDocumentHostFragment {
    sealed class RestrictedDocumentSelectionResult : java.io.Serializable {
        data class Completed(val documentType: String?, val countryCode: String?) : RestrictedDocumentSelectionResult()
        object Cancelled : RestrictedDocumentSelectionResult()
    }

    companion object {
        @JvmStatic
        fun getResult(bundle: Bundle) = bundle.getSerializable("result") as RestrictedDocumentSelectionResult
    }
}
