// Stand-in for the capture SDK: one document type that a country issues and the SDK accepts.
package com.ixsafen.android.sdk.capture.internal.ui.countryselection

import com.ixsafen.android.sdk.capture.DocumentType

data class SupportedDocument(val countryCode: String, val documentType: DocumentType)
