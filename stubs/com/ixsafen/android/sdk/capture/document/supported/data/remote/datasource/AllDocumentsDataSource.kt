// Stand-in for the capture SDK: where the list of supported documents comes from.
package com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument

interface AllDocumentsDataSource {
    fun allSupportedDocuments(): List<SupportedDocument>
    fun getSupportedCountriesNativeNames(): Map<String, String>
}
