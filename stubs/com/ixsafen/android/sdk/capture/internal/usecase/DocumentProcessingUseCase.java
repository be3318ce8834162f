// Stand-in for the Ixsafen capture SDK: document processing.
package com.ixsafen.android.sdk.capture.internal.usecase;

import kotlin.jvm.functions.Function1;

public class DocumentProcessingUseCase {
    public static void handleError(Object value, Function1 handler) { handler.invoke(value); }
    public static void invokeCallback(Object value, Function1 handler) { handler.invoke(value); }
    public static Object processDocument(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object processDocumentResult(Object value, Function1 handler) { return handler.invoke(value); }
}
