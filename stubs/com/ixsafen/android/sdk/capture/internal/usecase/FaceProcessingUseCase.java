// Stand-in for the Ixsafen capture SDK: face processing.
package com.ixsafen.android.sdk.capture.internal.usecase;

import kotlin.jvm.functions.Function1;

public class FaceProcessingUseCase {
    public static boolean isFaceDetected(Object value, Function1 handler) { return (Boolean) handler.invoke(value); }
}
