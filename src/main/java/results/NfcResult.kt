/*
 * Step result with NFC properties and a support flag; mediaId() returns the stored id.
 */
package results

import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties

class NfcResult(val mediaId: Any?, val properties: NfcProperties, val nfcSupported: Boolean) : StepResult() {
    override fun mediaId(): Any? = mediaId
}
