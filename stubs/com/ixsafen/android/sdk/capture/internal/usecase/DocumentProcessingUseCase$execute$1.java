// Stand-in for the Ixsafen capture SDK: document processing's execute step.
package com.ixsafen.android.sdk.capture.internal.usecase;

import kotlin.jvm.functions.Function1;

public class DocumentProcessingUseCase$execute$1 {
    public static Object transform(Object value, Function1 handler) { return handler.invoke(value); }
}
