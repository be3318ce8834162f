// Stand-in for the Ixsafen capture SDK: reads a document chip over NFC.
package com.ixsafen.android.sdk.capture.internal.nfc;

public class NfcInteractor {
    public boolean nfcSupported = true;

    public boolean isNfcSupported() {
        return nfcSupported;
    }
}
