// Stand-in for the Ixsafen capture SDK: the upload service.
package com.ixsafen.android.sdk.capture.ui.camera;

import kotlin.jvm.functions.Function1;

public class CaptureUploadService {
    public static void consumeUploadResult(Object value, Function1 handler) { handler.invoke(value); }
    public static Object mapUploadResult(Object value, Function1 handler) { return handler.invoke(value); }
    public static void invokeOnComplete(kotlin.jvm.functions.Function0 onComplete) { onComplete.invoke(); }
}
