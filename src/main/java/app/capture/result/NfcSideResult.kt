/*
 * Side result pairing a document id with its NfcProperties value.
 */
package app.capture.result

import app.capture.common.DocumentSideResult
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties

data class NfcSideResult(override val documentId: String, val properties: NfcProperties) : DocumentSideResult
