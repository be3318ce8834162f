// Stand-in for the capture SDK's API client: the supported-documents file from JSON.
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportedDocuments(@SerialName("supported_documents") val documents: List<Entry>) {
    @Serializable
    data class Entry(@SerialName("country_code") val countryCode: String, @SerialName("document_type") val documentType: String)
}
