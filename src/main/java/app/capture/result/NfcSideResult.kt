package app.capture.result

import app.capture.common.DocumentSideResult
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties

/** A side whose chip was read over NFC. */
data class NfcSideResult(override val documentId: String, val properties: NfcProperties) : DocumentSideResult
