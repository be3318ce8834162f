// Stand-in for the Ixsafen capture SDK: what a document's NFC read needs.
package com.ixsafen.android.sdk.capture.ui.nfc.model

class NfcProperties(val isNfcSupported: Boolean, val nfcKey: String, aaChallenge: ByteArray, canNumber: String?)
