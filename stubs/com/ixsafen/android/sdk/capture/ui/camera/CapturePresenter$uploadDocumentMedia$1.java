// Stand-in for the Ixsafen capture SDK: the document-media upload step.
package com.ixsafen.android.sdk.capture.ui.camera;

import kotlin.jvm.functions.Function1;

public class CapturePresenter$uploadDocumentMedia$1 {
    public static void consumeMedia(Object value, Function1 handler) { handler.invoke(value); }
    public static Object mapMedia(Object value, Function1 handler) { return handler.invoke(value); }
}
