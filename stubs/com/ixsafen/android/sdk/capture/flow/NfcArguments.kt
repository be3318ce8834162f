// Stand-in for the capture SDK: a document's NFC options and the data read so far.
package com.ixsafen.android.sdk.capture.flow

data class NfcArguments(val nfcOptions: NfcOptions, val capturedNfcData: CapturedNfcData? = null) {
    data class CapturedNfcData(val mediaId: Any?, val properties: Any?, val nfcSupported: Boolean)
}
