// Stand-in for the capture SDK: the source of the supported documents list.
package com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument

interface AllDocumentsDataSource {
    fun allSupportedDocuments(): List<SupportedDocument>
    fun getSupportedCountriesNativeNames(): Map<String, String>
}
