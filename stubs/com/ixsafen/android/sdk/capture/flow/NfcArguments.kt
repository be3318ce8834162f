// Stand-in for the capture SDK: the NFC options of a document capture and the NFC data read so far.
package com.ixsafen.android.sdk.capture.flow

data class NfcArguments(val nfcOptions: NfcOptions, val capturedNfcData: CapturedNfcData? = null) {
    data class CapturedNfcData(val mediaId: Any?, val properties: Any?, val nfcSupported: Boolean)
}
