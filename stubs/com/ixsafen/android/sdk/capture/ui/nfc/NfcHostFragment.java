// Stand-in for the Ixsafen capture SDK: the NFC host screen; it passes each NFC state on to the Kotlin function it was subscribed with.
package com.ixsafen.android.sdk.capture.ui.nfc;

import kotlin.jvm.functions.Function1;

public class NfcHostFragment {
    public static void onNfcStateChanged(Object value, Function1 handler) { handler.invoke(value); }

    /** The NFC result handed back in a fragment result bundle. */
    public static Object getNfcHostResult(android.os.Bundle bundle) { return bundle.get("result"); }

    /** What the NFC host screen hands back when it closes. */
    public abstract static class NfcHostResult implements java.io.Serializable {
        /** The user left the NFC screen. */
        public static final NfcHostResult Exit = new Named("Exit");
        /** The user skipped the chip read. */
        public static final NfcHostResult NfcScanSkipped = new Named("NfcScanSkipped");
        /** The user left the whole capture flow. */
        public static final NfcHostResult ExitIxsafenFlow = new Named("ExitIxsafenFlow");

        private static final class Named extends NfcHostResult {
            private final String name;

            Named(String name) { this.name = name; }

            @Override public String toString() { return name; }
        }

        /** The chip was read: its data. */
        public static final class NfcScanSuccess extends NfcHostResult {
            public final Object nfcData;

            public NfcScanSuccess(Object nfcData) { this.nfcData = nfcData; }

            public Object getNfcData() { return nfcData; }
        }
    }
}
