// Stand-in for the Ixsafen capture SDK: the capture presenter; records its inputs.
package com.ixsafen.android.sdk.capture.ui.camera;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public class CapturePresenter {
    public final List<Object> received = new ArrayList<>();

    public static void w(com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesViewModel vm, CapturePresenter presenter) { presenter.received.add(vm); }

    public static void J(CapturePresenter presenter, com.ixsafen.android.sdk.capture.internal.camera.IxsafenImage image) { presenter.received.add(image); }

    public static Object F(Throwable error) { return io.reactivex.rxjava3.core.Notification.createOnError(error); }

    public static void onDocumentDetected(Object value, Function1 handler) { handler.invoke(value); }
    public static void onFaceDetected(Object value, Function1 handler) { handler.invoke(value); }
    public static void onGlareDetected(Object value, Function1 handler) { handler.invoke(value); }
    public static void onBarcodeDetected(Object value, Function1 handler) { handler.invoke(value); }
    public static void onBlurDetected(Object value, Function1 handler) { handler.invoke(value); }
    public static void onEdgesDetected(Object value, Function1 handler) { handler.invoke(value); }
    public static void onMrzDetected(Object value, Function1 handler) { handler.invoke(value); }
    public static void onImageProcessed(Object value, Function1 handler) { handler.invoke(value); }
    public static void onFrameProcessed(Object value, Function1 handler) { handler.invoke(value); }
    public static void onUploadProgress(Object value, Function1 handler) { handler.invoke(value); }
    public static void onUploadError(Object value, Function1 handler) { handler.invoke(value); }
    public static void onDocumentPositionChanged(Object value, Function1 handler) { handler.invoke(value); }
    public static void onCameraError(Object value, Function1 handler) { handler.invoke(value); }
    public static void onRecordingStarted(Object value, Function1 handler) { handler.invoke(value); }
    public static void onRecordingStopped(Object value, Function1 handler) { handler.invoke(value); }
    public static void onLivenessChallenge(Object value, Function1 handler) { handler.invoke(value); }
    public static void onAutoCaptureTriggered(Object value, Function1 handler) { handler.invoke(value); }
    public static void onValidationResult(Object value, Function1 handler) { handler.invoke(value); }
    public static void onQualityCheckResult(Object value, Function1 handler) { handler.invoke(value); }
    public static void onPictureTaken(Object value, Function1 handler) { handler.invoke(value); }
    public static void onVideoRecorded(Object value, Function1 handler) { handler.invoke(value); }
    public static void onMediaUploaded(Object value, Function1 handler) { handler.invoke(value); }
    public static void onFaceTrackingResult(Object value, Function1 handler) { handler.invoke(value); }
    public static void onOverlayChanged(Object value, Function1 handler) { handler.invoke(value); }
    public static void onTimerTick(Object value, Function1 handler) { handler.invoke(value); }
    public static void onPermissionResult(Object value, Function1 handler) { handler.invoke(value); }
    public static void onErrorReceived(Object value, Function1 handler) { handler.invoke(value); }
    public static void onDocumentSideUploaded(Object value, Function1 handler) { handler.invoke(value); }
    public static void onWarningReceived(Object value, Function1 handler) { handler.invoke(value); }
    public static void onRetryRequested(Object value, Function1 handler) { handler.invoke(value); }
    public static Object mapDetectionResult(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapFrame(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapUploadResponse(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapCaptureFrame(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapValidationResult(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapPictureResult(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapUploadRequest(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapDocumentType(Object value, Function1 handler) { return handler.invoke(value); }
    public static Object mapTimerValue(Object value, Function1 handler) { return handler.invoke(value); }
    public static boolean isFrameValid(Object value, Function1 handler) { return (Boolean) handler.invoke(value); }
    public static boolean isDocumentDetected(Object value, Function1 handler) { return (Boolean) handler.invoke(value); }
    public static Object combineResults(kotlin.jvm.functions.Function2 combiner, Object first, Object second) { return combiner.invoke(first, second); }
    public static void onUploadCompleted(CapturePresenter presenter) { presenter.received.add("uploadCompleted"); }
    public static void onCaptureCompleted(CapturePresenter presenter) { presenter.received.add("captureCompleted"); }
    public static void onFaceUploadCompleted(CapturePresenter presenter) { presenter.received.add("faceUploadCompleted"); }
    public static void onVideoUploadCompleted(CapturePresenter presenter) { presenter.received.add("videoUploadCompleted"); }
    public static void onNfcCompleted(CapturePresenter presenter) { presenter.received.add("nfcCompleted"); }
    public static void onTimeoutCompleted(CapturePresenter presenter) { presenter.received.add("timeoutCompleted"); }
    public static void onValidationCompleted(CapturePresenter presenter) { presenter.received.add("validationCompleted"); }
    public static void runDelayedCapture(CapturePresenter presenter) { presenter.received.add("delayedCapture"); }
}
