// Stand-in for the Ixsafen capture SDK: the NFC properties service; it passes each value on to the Kotlin function it was subscribed with.
package com.ixsafen.android.sdk.capture.ui.camera;

import kotlin.jvm.functions.Function1;

public class NfcPropertiesService {
    /** The value a failed NFC properties load is replaced with. */
    public static Object b(Throwable error) { return io.reactivex.rxjava3.core.Notification.createOnError(error); }

    public static Object mapNfcProperties(Object value, Function1 handler) { return handler.invoke(value); }
}
