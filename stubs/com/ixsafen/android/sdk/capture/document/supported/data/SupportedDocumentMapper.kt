// Stand-in for the capture SDK: maps the supported-documents file to documents.
package com.ixsafen.android.sdk.capture.document.supported.data

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.api.client.data.SupportedDocuments

class SupportedDocumentMapper {
    fun mapSupportedDocuments(documents: SupportedDocuments): List<SupportedDocument> =
        documents.documents.mapNotNull { entry ->
            DocumentType.values().firstOrNull { it.name.equals(entry.documentType, ignoreCase = true) }
                ?.takeIf { it !in NOT_SUPPORTED_DOCUMENTS }
                ?.let { SupportedDocument(entry.countryCode, it) }
        }
}
