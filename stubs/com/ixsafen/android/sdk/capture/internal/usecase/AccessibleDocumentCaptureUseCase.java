// Stand-in for the Ixsafen capture SDK: accessible document capture; pairs results.
package com.ixsafen.android.sdk.capture.internal.usecase;

import kotlin.jvm.functions.Function1;

public class AccessibleDocumentCaptureUseCase {
    public static Object mapPositionResult(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapAutocaptureResult(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapDocumentFrame(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapCaptureState(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapDocumentState(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapFrameResult(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapFlashResult(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapAutocaptureState(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapPositionState(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapDocumentResult(Object value, Function1 handler) { return handler.invoke(value); }
    public static boolean isReadyForCapture(Object value, Function1 handler) { return (Boolean) handler.invoke(value); }
    public static boolean isPositionStable(Object value, Function1 handler) { return (Boolean) handler.invoke(value); }
    public static class AutocaptureResult { }
    public static class PositionResult { }
    public static kotlin.Pair<AutocaptureResult, AutocaptureResult> pairResults(AutocaptureResult first, AutocaptureResult second) { return new kotlin.Pair<>(first, second); }
    public static kotlin.Pair<PositionResult, PositionResult> combinePositions(AccessibleDocumentCaptureUseCase useCase, PositionResult previous, PositionResult current) { return new kotlin.Pair<>(previous, current); }
    public static Object applyCombiner(kotlin.jvm.functions.Function2 combiner, Object first, Object second) { return combiner.invoke(first, second); }
}
