package results

import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties

/** A capture step whose document also carries an NFC chip read with [properties]. */
class NfcResult(val mediaId: Any?, val properties: NfcProperties, val nfcSupported: Boolean) : StepResult() {
    override fun mediaId(): Any? = mediaId
}
