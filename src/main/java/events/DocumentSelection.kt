/*
 * A selection event that holds the chosen document type and an optional country code.
 */
package events

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode

data class DocumentSelection(val documentType: DocumentType, val countryCode: CountryCode?) : SelectionEvent()
