package events

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode

/** UI event: the user picked a document type, in a country when one was chosen. */
data class DocumentSelection(val documentType: DocumentType, val countryCode: CountryCode?) : SelectionEvent()
