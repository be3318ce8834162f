// Stand-in for the Ixsafen capture SDK: the NFC host screen.
package com.ixsafen.android.sdk.capture.ui.nfc;

import kotlin.jvm.functions.Function1;

public class NfcHostFragment {
    public static void onNfcStateChanged(Object value, Function1 handler) { handler.invoke(value); }

    public static Object getNfcHostResult(android.os.Bundle bundle) { return bundle.get("result"); }

    public abstract static class NfcHostResult implements java.io.Serializable {
        public static final NfcHostResult Exit = new Named("Exit");
        public static final NfcHostResult NfcScanSkipped = new Named("NfcScanSkipped");
        public static final NfcHostResult ExitIxsafenFlow = new Named("ExitIxsafenFlow");

        private static final class Named extends NfcHostResult {
            private final String name;

            Named(String name) { this.name = name; }

            @Override public String toString() { return name; }
        }

        public static final class NfcScanSuccess extends NfcHostResult {
            public final Object nfcData;

            public NfcScanSuccess(Object nfcData) { this.nfcData = nfcData; }

            public Object getNfcData() { return nfcData; }
        }
    }
}
