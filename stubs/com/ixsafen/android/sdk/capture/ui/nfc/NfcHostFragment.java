// Stand-in for the Ixsafen capture SDK: the NFC host screen; it passes each NFC state on to the Kotlin function it was subscribed with.
package com.ixsafen.android.sdk.capture.ui.nfc;

import kotlin.jvm.functions.Function1;

public class NfcHostFragment {
    public static void onNfcStateChanged(Object value, Function1 handler) { handler.invoke(value); }

    /** The NFC result handed back in a fragment result bundle. */
    public static Object getNfcHostResult(android.os.Bundle bundle) { return bundle.get("result"); }

    /** What the NFC host screen hands back when it closes. */
    public abstract static class NfcHostResult implements java.io.Serializable {
    }
}
