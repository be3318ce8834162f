// Stand-in for the Ixsafen capture SDK: the execute step of document processing; it passes each value on to the Kotlin function it was subscribed with.
package com.ixsafen.android.sdk.capture.internal.usecase;

import kotlin.jvm.functions.Function1;

public class DocumentProcessingUseCase$execute$1 {
    public static Object transform(Object value, Function1 handler) { return handler.invoke(value); }
}
