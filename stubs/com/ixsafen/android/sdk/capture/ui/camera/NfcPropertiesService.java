// Stand-in for the Ixsafen capture SDK: the NFC properties service.
package com.ixsafen.android.sdk.capture.ui.camera;

import kotlin.jvm.functions.Function1;

public class NfcPropertiesService {
    public static Object b(Throwable error) { return io.reactivex.rxjava3.core.Notification.createOnError(error); }

    public static Object mapNfcProperties(Object value, Function1 handler) { return handler.invoke(value); }
}
