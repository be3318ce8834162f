// Stand-in for the Ixsafen capture SDK: what an NFC read of a document needs (support, key, challenge, card access number).
package com.ixsafen.android.sdk.capture.ui.nfc.model

class NfcProperties(val isNfcSupported: Boolean, val nfcKey: String, val aaChallenge: ByteArray, val canNumber: String?)
