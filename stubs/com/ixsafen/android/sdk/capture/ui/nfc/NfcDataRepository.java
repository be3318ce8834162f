// Stand-in for the Ixsafen capture SDK: the store of NFC data read from a document.
package com.ixsafen.android.sdk.capture.ui.nfc;

public class NfcDataRepository {
}
