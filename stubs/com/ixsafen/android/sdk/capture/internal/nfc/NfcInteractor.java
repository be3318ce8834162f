// Stand-in for the Ixsafen capture SDK: reads a document chip over NFC.
package com.ixsafen.android.sdk.capture.internal.nfc;

public class NfcInteractor {
    /** Whether the device has an NFC reader; set by the host that knows the device. */
    public boolean nfcSupported = true;

    public boolean isNfcSupported() {
        return nfcSupported;
    }
}
