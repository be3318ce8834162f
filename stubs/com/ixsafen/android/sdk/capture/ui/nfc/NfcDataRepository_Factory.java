// Stand-in for the Ixsafen capture SDK: the injection factory of the NFC data store.
package com.ixsafen.android.sdk.capture.ui.nfc;

public final class NfcDataRepository_Factory {
    public NfcDataRepository get() {
        return new NfcDataRepository();
    }
}
