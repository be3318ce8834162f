/*
 * A single Runnable that carries a target and up to three arguments. In run it dispatches on
 * taskId to one of many unrelated deferred calls, casting the four stored objects to whatever that
 * case needs. Callers must pair each id with objects of the matching types; a mismatch fails with
 * ClassCastException only when run executes. Most cases forward to a method of camera,
 * work-scheduling, push, React Native, map, media or WebRTC code. A few hold logic of their own:
 * surface-release bookkeeping, renderer setup reported through a completer, and transport event
 * scheduling.
 */
package app.bridge;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageCapture;
import androidx.camera.viewfinder.ViewfinderSurfaceRequest;
import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkDatabase;

import av.AvArgument;

import avcallback.AvCallback;

import backendimpl.DecoratingBackend;

import backends.TransportBackend;

import camerainterop.CaptureCallbackWrapper;

import capture.CaptureTask;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.devsupport.DefaultDevLoadingViewImplementation;
import com.facebook.react.devsupport.DevSupportManagerBase;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.facebook.react.uimanager.ViewGroupManager;
import com.mapbox.geojson.GeoJson;
import com.mapbox.maps.OfflineRegionTilePyramidDefinition;
import com.mapbox.maps.extension.style.StyleInterface;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl;
import com.mapbox.maps.plugin.viewport.ViewportStatus;
import com.mapbox.maps.plugin.viewport.ViewportStatusObserver;
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason;
import com.gardalor.WebRTCModule.WebRTCModule;
import com.ixsafen.android.sdk.capture.flow.FlowStepDirection;
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity;
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModuleLegacy;
import com.swmansion.reanimated.layoutReanimation.ReanimatedNativeHierarchyManager;
import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.webkit.AirshipWebView;

import composite.CompositeOutputHandle;

import diagnostics.ViewfinderLogger;

import errors.ErrorListener;

import eventstore.EventStore;

import expo.modules.av.AVManager;

import futures.ResultCompleter;
import futures.ResultFuture;

import guarding.ExecutionGuard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import jobrunner.JobRunner;

import jobs.JobInfo;
import jobs.JobResult;
import jobs.ResultConsumer;

import media.EventListeners;
import media.MediaEventListener;
import media.MediaLoadData;
import media.MediaPeriodId;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import processing.IndexedTask;
import processing.OutputHandle;

import support.CameraLogger;

import transport.TransportEvent;
import transport.TransportTarget;

import transportcallback.ScheduleCallback;

import transportscheduler.EventScheduler;

import workmodel.WorkKey;

import workscheduling.Scheduler;
import workscheduling.Schedulers;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Any value outside 0 to 25 takes the default branch, which reports
     * a capture failure.
     */
    public final int taskId;
    /**
     * Its expected type depends on taskId. It is not always the object whose method is called; for
     * example, in cases 11, 12, 14 and 15 it is a plain value passed first.
     */
    public final Object target;
    /**
     * The three arguments are positional, and each case casts them to its own types in order.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * taskId is the last constructor parameter. The other four values are stored as given, without
     * checks.
     */
    public TaskRunnable(Object target, Object firstArg, Object secondArg, Object thirdArg, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        Object a3 = this.thirdArg;
        Object a2 = this.secondArg;
        Object a = this.firstArg;
        Object t = this.target;
        switch (this.taskId) {
            case 0: {
                ImageCaptureDefaults defaults = ImageCapture.z;
                ((ImageCapture) t).K((CaptureTask) a, (Executor) a2, (androidx.camera.core.a_2) a3);
                return;
            }
            // Case 1 passes the target and the three arguments, in order, to a static method of
            // the target's class.
            case 1:
                ImageStoreManager.a((ImageStoreManager) t, (String) a, (Callback) a2, (Callback) a3);
                return;
            case 2:
                // Case 2 cancels the work id on every scheduler in the list, then passes the same
                // list to Schedulers.schedule with the configuration and database. Each scheduler
                // therefore sees the cancel before the new schedule. With an empty list, nothing
                // is cancelled but schedule still runs.
                List<Scheduler> list = (List) t;
                for (Scheduler schedulerListener : list) {
                    schedulerListener.cancel(((WorkKey) a).id);
                }
                Schedulers.schedule((androidx.work.b_2) a2, (WorkDatabase) a3, list);
                return;
            case 3:
                // Case 3 runs the job synchronously on this thread, logs the job and its result at
                // verbose level, then hands the result to the consumer. If runJob throws, the log
                // and the consumer are both skipped.
                JobResult result = ((JobRunner) t).runJob((UAirship) a, (JobInfo) a2);
                UALog.v("Finished: %s with result: %s", a2, result);
                ((ResultConsumer) a3).accept(result);
                return;
            case 4: {
                OutputRange request = (OutputRange) a;
                Map placedVideos = (Map) a2;
                ResultCompleter callback = (ResultCompleter) a3;
                OutputHandle outputHandle = (OutputHandle) t;
                // Case 4 sets up the handle's renderer with the range and placed videos. It
                // reports one outcome through the completer: complete(null) on success, or fail
                // with the RuntimeException. Only RuntimeException is caught, so an Error
                // propagates without the completer being called.
                try {
                    outputHandle.renderer.setUp(request, placedVideos);
                    callback.complete(null);
                    return;
                } catch (RuntimeException e) {
                    callback.fail(e);
                    return;
                }
            }
            case 5: {
                OutputRange request = (OutputRange) a;
                Map placedVideos = (Map) a2;
                ResultCompleter callback = (ResultCompleter) a3;
                CompositeOutputHandle compositeHandle = (CompositeOutputHandle) t;
                // Same pattern as case 4, applied to a composite handle's renderer.
                try {
                    compositeHandle.renderer.setUp(request, placedVideos);
                    callback.complete(null);
                    return;
                } catch (RuntimeException e) {
                    callback.fail(e);
                    return;
                }
            }
            case 6:
                // Case 6 forwards the load data to the listener, using the window index held by
                // the listener collection in the target.
                int windowIndex = ((EventListeners) t).windowIndex;
                MediaLoadData mediaLoadData = (MediaLoadData) a3;
                ((MediaEventListener) a).onMediaLoadData(windowIndex, (MediaPeriodId) a2, mediaLoadData);
                return;
            case 7:
                // Case 7 forwards two strings and an exception to the listener. The third argument
                // must be an Exception or null.
                ErrorListener listener = (ErrorListener) t;
                String s1 = (String) a;
                String s2 = (String) a2;
                Exception exception = (Exception) a3;
                listener.onError(s1, s2, exception);
                return;
            case 8:
                RNMBXOfflineModuleLegacy.m((RNMBXOfflineModuleLegacy) t, (OfflineRegionTilePyramidDefinition) a, (Promise) a2, (byte[]) a3);
                return;
            case 9: {
                androidx.camera.view.x_2 textureView = (androidx.camera.view.x_2) t;
                CameraLogger.debug("TextureViewImpl", "Safe to release surface.");
                // Case 9 works in a fixed order. It first calls the pending surface callback, if
                // any, and clears it, so this path fires it at most once per assignment. It then
                // releases the surface. Finally it clears g and h only if they still refer to the
                // same future and request captured in this task, so a newer future or request set
                // in the meantime is left in place.
                androidx.camera.view.i surfaceCallback = textureView.l;
                if (surfaceCallback != null) {
                    surfaceCallback.a();
                    textureView.l = null;
                }
                ((Surface) a).release();
                if (textureView.g == (ResultFuture) a2) {
                    textureView.g = null;
                }
                if (textureView.h == (PendingSurface) a3) {
                    textureView.h = null;
                }
                return;
            }
            case 10:
                androidx.camera.viewfinder.q_2 texture_view = (androidx.camera.viewfinder.q_2) t;
                ViewfinderLogger.debug("TextureViewImpl", "Safe to release surface.");
                ((Surface) a).release();
                // Case 10 follows the same release idea without a surface callback. The surface is
                // released, then h and e are each cleared only while they still hold the captured
                // future and request. If e has already been replaced, the method returns with it
                // untouched.
                if (texture_view.h == (ResultFuture) a2){
                    texture_view.h = null;
                }
                if (texture_view.e != (ViewfinderSurfaceRequest) a3){
                    return;
                }
                texture_view.e = null;
                return;
            case 11:
                BufferedDiskCache.c(t, (BufferedDiskCache) a, (CacheKey) a2, (EncodedImage) a3);
                return;
            case 12:
                // Here the target slot holds an Integer and the
                // DefaultDevLoadingViewImplementation is the second argument. Slot order follows
                // the static method's parameters, not object roles.
                DefaultDevLoadingViewImplementation.a((Integer) t, (Integer) a, (DefaultDevLoadingViewImplementation) a2, (String) a3);
                return;
            case 13:
                DevSupportManagerBase.n((DevSupportManagerBase) t, (String) a, (File) a2, (DevSupportManagerBase.CallbackWithBundleLoader) a3);
                return;
            case 14:
                GeoJsonSource.a((String) t, (StyleInterface) a, (GeoJsonSource) a2, (String) a3);
                return;
            case 15:
                GeoJsonSource.b((String) t, (StyleInterface) a, (GeoJsonSource) a2, (GeoJson) a3);
                return;
            case 16:
                ViewportPluginImpl.a((ViewportStatusObserver) t, (ViewportStatus) a, (ViewportStatus) a2, (ViewportStatusChangeReason) a3);
                return;
            case 17:
                WebRTCModule.G((WebRTCModule) t, (String) a, (ReadableMap) a2, (Promise) a3);
                return;
            case 18:
                WebRTCModule.s((WebRTCModule) t, (ReadableMap) a, (Callback) a2, (Callback) a3);
                return;
            case 19: {
                com.gardalor.WebRTCModule.S_2 handler = (com.gardalor.WebRTCModule.S_2) t;
                WritableMap map = Arguments.createMap();
                WritableMap sdpInfo = Arguments.createMap();
                SessionDescription description = (SessionDescription) a;
                sdpInfo.putString("sdp", description.description);
                sdpInfo.putString("type", description.type.canonicalForm());
                // Case 19 resolves the promise with a map holding sdpInfo and transceiversInfo.
                // sdpInfo is built from the description text and the canonical form of its type.
                // transceiversInfo is computed from the handler's field and the peer connection.
                // The promise is resolved only after both entries are filled.
                map.putArray("transceiversInfo", WebRTCModule.O(handler.c, (PeerConnection) a2));
                map.putMap("sdpInfo", sdpInfo);
                ((Promise) a3).resolve(map);
                return;
            }
            case 20:
                IxsafenActivity.n((IxsafenActivity) t, (FlowStepDirection) a, (Fragment) a2, (String) a3);
                return;
            case 21:
                ViewGroupManager viewManager = (ViewGroupManager) a2;
                // Case 21 passes the list, view, manager and parent view group straight through in
                // that order; the manager comes from the second argument slot.
                ReanimatedNativeHierarchyManager.b((ArrayList) t, (View) a, viewManager, (ViewGroup) a3);
                return;
            case 22:
                AirshipWebView.d((AirshipWebView) t, (String) a, (String) a2, (String) a3);
                return;
            case 23:
                AVManager.L((AVManager) t, (AvArgument) a, (AvArgument) a2, (AvCallback) a3);
                return;
            case 24: {
                TransportTarget transportTarget = (TransportTarget) a;
                // Case 24 looks up the backend by the target's backend name. An unregistered name
                // is logged and reported to the callback as an IllegalArgumentException, without
                // throwing.
                String backendName = transportTarget.backendName;
                ScheduleCallback scheduleCallback = (ScheduleCallback) a2;
                TransportEvent event = (TransportEvent) a3;
                EventScheduler scheduler = (EventScheduler) t;
                Logger logger = EventScheduler.LOGGER;
                try {
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        scheduleCallback.onScheduled(new IllegalArgumentException(message));
                    } else {
                        // The backend decorates the event before it is stored. The store write
                        // then runs through the guard as an IndexedTask with variant 19. The
                        // callback receives null only after runGuarded returns.
                        TransportEvent decoratedEvent = ((DecoratingBackend) backend).decorate(event);
                        ExecutionGuard guard = scheduler.guard;
                        IndexedTask task = new IndexedTask(scheduler, transportTarget, decoratedEvent, 19);
                        ((EventStore) guard).runGuarded(task);
                        scheduleCallback.onScheduled(null);
                    }
                } catch (Exception e) {
                    // An exception from the lookup, decoration, casts or runGuarded is logged with
                    // its message and passed to the callback rather than thrown from run.
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.onScheduled(e);
                }
                return;
            }
            // Cases 25 and 26 unwrap the wrapped camera2 capture callback and forward a completed
            // or a progressed capture, with the session, request and result passed through
            // unchanged.
            case 25:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackWrapper) t).callback)
                        .onCaptureCompleted((CameraCaptureSession) a, (CaptureRequest) a2, (TotalCaptureResult) a3);
                return;
            case 26:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackWrapper) t).callback)
                        .onCaptureProgressed((CameraCaptureSession) a, (CaptureRequest) a2, (CaptureResult) a3);
                return;
            // Any taskId not matched above is treated as a capture failure. If the stored objects
            // are of other types, this branch throws ClassCastException.
            default:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackWrapper) t).callback)
                        .onCaptureFailed((CameraCaptureSession) a, (CaptureRequest) a2, (CaptureFailure) a3);
        }
    }
}
