// Stand-in for the Ixsafen capture SDK: the liveness overlay presenter.
package com.ixsafen.android.sdk.capture.ui.camera.liveness;

import kotlin.jvm.functions.Function1;

public class LivenessOverlayPresenter {
    public static void onFaceTracked(Object value, Function1 handler) { handler.invoke(value); }
    public static void onChallengeStarted(Object value, Function1 handler) { handler.invoke(value); }
    public static void onChallengeFinished(Object value, Function1 handler) { handler.invoke(value); }
    public static void onFaceOutOfFrame(Object value, Function1 handler) { handler.invoke(value); }
    public static void onRecordingTimeout(Object value, Function1 handler) { handler.invoke(value); }
    public static void onMovementDetected(Object value, Function1 handler) { handler.invoke(value); }
    public static void onDigitsChallengeShown(Object value, Function1 handler) { handler.invoke(value); }
    public static Object mapFaceDetection(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapChallengeResult(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapRecordingState(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapFaceRect(Object value, Function1 handler) { return handler.invoke(value); }
    public static boolean isFaceInFrame(Object value, Function1 handler) { return (Boolean) handler.invoke(value); }
    public static boolean isChallengeActive(Object value, Function1 handler) { return (Boolean) handler.invoke(value); }
}
