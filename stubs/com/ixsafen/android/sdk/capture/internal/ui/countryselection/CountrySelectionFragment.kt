// Stand-in for the capture SDK's country selection screen: its result bundle.
package com.ixsafen.android.sdk.capture.internal.ui.countryselection

import android.os.Bundle

class CountrySelectionFragment {
    data class CountrySelectionResult(val countryCode: String?) : java.io.Serializable

    companion object {
        @JvmStatic
        fun getResult(bundle: Bundle) = bundle.getSerializable("result") as CountrySelectionResult
    }
}
