/*
 * Loads supported-document data and country native names from bundled raw JSON resources the first
 * time each is requested, then keeps them in memory. Each method reads its resource through the
 * reader and decodes it with the injected Json parser. Supported documents also pass through the
 * mapper before being cached. Later calls return the cached field without reading again, and the
 * two caches are filled independently.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local.datasource

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper
import com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource.AllDocumentsDataSource
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.utils.RawResourceReader
import com.ixsafen.api.client.data.SupportedDocuments

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal open class AllDocumentsLocalDataSourceImpl(
    private val resourceReader: RawResourceReader,
    private val jsonParser: Json,
    private val documentMapper: SupportedDocumentMapper,
) : AllDocumentsDataSource {

    /**
     * An empty list means not yet loaded, so if mapping yields nothing, every call reads and
     * decodes the file again.
     */
    private var supportedDocuments: List<SupportedDocument> = emptyList()

    private var countryCodeNativeNameMap: Map<String, String> = emptyMap()

    override fun allSupportedDocuments(): List<SupportedDocument> {
        if (supportedDocuments.isEmpty()) {
            // A read or decode failure throws out of this call before the field is assigned,
            // leaving the cache empty so the next call retries.
            val supportedDocumentsJsonFile = resourceReader.read(R.raw.ixsafen_supported_documents)
            val fileAllSupportedDocuments =
                jsonParser.decodeFromString<SupportedDocuments>(supportedDocumentsJsonFile)

            supportedDocuments = documentMapper.mapSupportedDocuments(fileAllSupportedDocuments)
        }

        return supportedDocuments
    }

    override fun getSupportedCountriesNativeNames(): Map<String, String> {
        if (countryCodeNativeNameMap.isEmpty()) {
            val countryCodeNativeNameMapJsonFile = resourceReader.read(R.raw.ixsafen_country_code_native_name_map)
            countryCodeNativeNameMap = jsonParser.decodeFromString<Map<String, String>>(countryCodeNativeNameMapJsonFile)
        }

        return countryCodeNativeNameMap
    }
}
