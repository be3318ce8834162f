// Stand-in for the capture SDK: a document type a country issues, SDK-accepted.
package com.ixsafen.android.sdk.capture.internal.ui.countryselection

import com.ixsafen.android.sdk.capture.DocumentType

data class SupportedDocument(val countryCode: String, val documentType: DocumentType)
