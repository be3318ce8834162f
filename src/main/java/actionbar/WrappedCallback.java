/*
 * Bundles many small adapters into one class, where the int kind and a single delegate object set
 * by the constructors decide which behaviour applies. Most methods cast the delegate to the type
 * they need, so calling one on an instance whose delegate has another type fails with
 * ClassCastException. Roles include a latch released when a task finishes, menu callbacks for
 * ToolbarActionBar, and reactive adapters that wrap call results and errors as EmptyResult values.
 * Others are scale bar setters, a bottom sheet insets listener, crash handling, and session
 * tracking through MeasurementService and MeasurementPrefs.
 */
package actionbar;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.core.impl.X_2;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.impl.v0_2;
import androidx.core.view.F0_2;

import analytics.EventConnector;
import analytics.EventConnectorImpl;
import app.bridge.MutableConfigSource;
import app.core.ComponentHolder;
import app.core2.ProcessingSession;
import app.internal.CallbackRouter;
import app.internal.EventTracker;
import app.internal.MeasurementFlags;
import app.internal.MeasurementLog;
import app.internal.MeasurementPrefs;
import app.internal.MeasurementService;
import app.internal.SessionTracker;
import app.internal.TrackerOwner;
import app.reporting.ReportManager;
import app.version.PackageInfoSource;
import calls.CallObservable;
import crash.CrashHandler;
import crash.CrashTask;
import crash.TaskUtils;
import errors.FatalErrors;
import eventlog.EventLogger;
import events.EventReceiver;
import exceptions.CompositeError;
import frames.FrameMetricsListener;
import futures.Callback2;
import holders.ValueHolder;
import http.AsyncCall;
import http.Call;
import http.CallAdapter;
import http.Format2;
import logging.Log2;
import menus.MenuCallback;
import menus.MenuModel;
import metrics.FrameMetricsRecorder;
import plugins.ErrorHooks;
import quirks.QuirkSet;
import results.EmptyResult;
import rx.EventObserver;
import scalebar.ScaleBarSettingsControl;
import settings.SettingsProvider;
import sheets.EdgeInsetsCallback;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import wrappers.PackageManagers;
import zip.ZipSource;

import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function9;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public class WrappedCallback implements MenuCallback, EventReceiver, EventLogger, Function, SuccessListener, FailureListener, CancelListener, androidx.core.view.s_2, Callback2, ScaleBarSettingsControl, CallAdapter, MutableConfigSource, EventObserver
{
    /**
     * Read by the constructors, apply and onSuccess; other methods ignore it.
     */
    public final int kind;
    /**
     * Set once per instance; its runtime type must match whichever methods are called.
     */
    public final Object delegate;

    public WrappedCallback(int kind)
    {
        this.kind = kind;
        // Kind 17 gets a FrameMetricsRecorder for startFrameMetrics and 22 a mutable config from
        // r0_2.g(). Every other kind gets a one-count latch, released by onSuccess for kind 9, by
        // onFailure or by onCanceled.
        switch (kind) {
            case 17:
                this.delegate = new FrameMetricsRecorder(6);
                return;
            case 22:
                this.delegate = r0_2.g();
                return;
            default:
                this.delegate = new CountDownLatch(1);
                return;
        }
    }

    /**
     * Kind 2: the delegate is the owner's session tracker, which checkAppForeground,
     * refreshSession and startSession cast it back to.
     */
    public WrappedCallback(TrackerOwner owner)
    {
        this.kind = 2;
        this.delegate = owner.sessionTracker;
    }

    public static WrappedCallback fromConfig(X_2 config)
    {
        // The object registered on config is built with this new instance and config before the
        // instance is returned.
        WrappedCallback wrappedCallback = new WrappedCallback(22);
        config.b(new com.ixsafen.android.sdk.capture.detector.face.a_2(wrappedCallback, config, 20));
        return wrappedCallback;
    }

    public WrappedCallback(QuirkSet quirkSet)
    {
        this.kind = 19;
        this.delegate = (CaptureSessionOnClosedNotCalledQuirk) quirkSet.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    /**
     * componentHolder is not stored; only reportManager becomes the delegate.
     */
    public WrappedCallback(ComponentHolder componentHolder, ReportManager reportManager)
    {
        this.kind = 12;
        this.delegate = reportManager;
    }

    public WrappedCallback(Object callback, int kind) {
        this.kind = kind;
        this.delegate = callback;
    }

    @Override
    public r0_2 getMutableConfig() {
        return (r0_2) this.delegate;
    }

    @Override
    public Object adapt(Call call) {
        CallObservable observable = new CallObservable((AsyncCall) call);
        ((AsyncCall) call).enqueue(new CallbackRouter(observable, 18));
        return observable;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        // Kind 6 requires exactly two elements and kind 7 exactly nine; for example, a 3-element
        // array for kind 6 throws "Array of size 2 expected but got 3". Any other kind wraps obj
        // in a one-element array for the ZipSource's zipper.
        switch (this.kind) {
            case 6:
                Object[] values = (Object[]) obj;
                if (values.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
                }
                Object value0 = values[0];
                Object value1 = values[1];
                return ((BiFunction) this.delegate).apply(value0, value1);
            case 7:
                Object[] args = (Object[]) obj;
                if (args.length != 9) {
                    throw new IllegalArgumentException("Array of size 9 expected but got " + args.length);
                }
                Object arg0 = args[0];
                Object arg1 = args[1];
                Object arg2 = args[2];
                Object arg3 = args[3];
                Object arg4 = args[4];
                Object arg5 = args[5];
                Object arg6 = args[6];
                Object arg7 = args[7];
                Object arg8 = args[8];
                return ((Function9) this.delegate).apply(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
            default:
                Object applied = ((Function) ((ZipSource) this.delegate).zipper).apply(new Object[]{obj});
                // A null zipper result becomes a NullPointerException with this message rather
                // than a null return.
                Objects.requireNonNull(applied, "The zipper returned a null value");
                return applied;
        }
    }

    @Override
    public void onError(Throwable th) {
        EventObserver observer = (EventObserver) this.delegate;
        try {
            // A null error still reaches the observer, as a NullPointerException passed to onError
            // by the catch below.
            if (th == null) {
                throw new NullPointerException("error == null");
            }
            // The error is delivered as a value, an EmptyResult holding it, followed by
            // onComplete. onComplete is skipped if onNext throws.
            observer.onNext(new EmptyResult(null, th));
        } catch (Throwable th2) {
            // If onError itself throws, throwIfFatal gets the first chance to throw. Otherwise
            // both failures are reported together to ErrorHooks as a CompositeError.
            try {
                observer.onError(th2);
            }
            catch (Throwable th3) {
                FatalErrors.throwIfFatal(th3);
                ErrorHooks.onError(new CompositeError(th2, th3));
            }
            return;
        }
        observer.onComplete();
    }

    @Override
    public void onComplete() {
        ((EventObserver) this.delegate).onComplete();
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        ToolbarActionBar actionBar = (ToolbarActionBar) this.delegate;
        // If the toolbar's q() is true, panel 108 is reported closed. Otherwise it is reported
        // opened only when onPreparePanel for panel 0 returns true.
        final boolean menuShowing = actionBar.toolbarWrapper.a.q();
        final Window.Callback windowCallback = actionBar.windowCallback;
        if (menuShowing) {
            windowCallback.onPanelClosed(108, menu);
        }
        else {
            if (windowCallback.onPreparePanel(0, null, menu)) {
                windowCallback.onMenuOpened(108, menu);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ((EventObserver) this.delegate).onSubscribe(disposable);
    }

    @Override
    public void setHorizontalMargins(Float left, Float right) {
        final ScaleBarSettings scaleBarSettings = (ScaleBarSettings) this.delegate;
        scaleBarSettings.setMarginLeft(left);
        scaleBarSettings.setMarginRight(right);
    }

    @Override
    public int getPosition() {
        return ((ScaleBarSettings) this.delegate).getPosition();
    }

    @Override
    public void onNext(Object value) {
        // A null response throws before anything reaches the observer; otherwise it is wrapped as
        // an EmptyResult with no error.
        if ((Format2) value == null) {
            throw new NullPointerException("response == null");
        }
        final EmptyResult result = new EmptyResult((Format2) value, null);
        ((EventObserver) this.delegate).onNext(result);
    }

    public void startFrameMetrics(Activity activity) {
        FrameMetricsRecorder recorder = (FrameMetricsRecorder) this.delegate;
        recorder.getClass();
        // The handler thread and its Handler are static, created once and shared by every
        // recorder.
        if (FrameMetricsRecorder.handlerThread == null) {
            HandlerThread thread = new HandlerThread("FrameMetricsAggregator");
            FrameMetricsRecorder.handlerThread = thread;
            thread.start();
            FrameMetricsRecorder.handler = new Handler(FrameMetricsRecorder.handlerThread.getLooper());
        }
        // Indices 0 to 8 get a counter array only if the matching bit of trackingFlags is set and
        // none exists yet. For example, trackingFlags 0x5 fills indices 0 and 2 and keeps existing
        // arrays.
        for (int index = 0; index <= 8; ++index) {
            final SparseIntArray[] counters = (SparseIntArray[]) recorder.metrics;
            if (counters[index] == null && (recorder.trackingFlags & 1 << index) != 0x0) {
                counters[index] = new SparseIntArray();
            }
        }
        // Frame metrics are delivered on the shared handler thread. The activity is then listed
        // through a WeakReference, so the list alone does not keep it alive.
        activity.getWindow().addOnFrameMetricsAvailableListener((FrameMetricsListener) recorder.listener, FrameMetricsRecorder.handler);
        ((ArrayList) recorder.activities).add(new WeakReference(activity));
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // Always false: no item is reported as handled.
        return false;
    }

    public ValueHolder getCameraInfoWrapper() {
        // A new holder is built on each call.
        return new ValueHolder(v0_2.f((r0_2) this.delegate));
    }

    @Override
    public F0_2 l(View containerView, F0_2 windowInsetsCompat) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.delegate;
        // The previous EdgeInsetsCallback is removed from the behaviour's W list before a new one
        // is made for the latest insets. The contains check keeps the new one from being added
        // twice.
        if (bottomSheetDialog.m != null) {
            bottomSheetDialog.f.W.remove(bottomSheetDialog.m);
        }
        bottomSheetDialog.m = new EdgeInsetsCallback(bottomSheetDialog.i, windowInsetsCompat);
        bottomSheetDialog.m.setWindow(bottomSheetDialog.getWindow());
        BottomSheetBehavior behavior = bottomSheetDialog.f;
        EdgeInsetsCallback insetsCallback = bottomSheetDialog.m;
        ArrayList callbacks = behavior.W;
        if (!callbacks.contains(insetsCallback)) {
            callbacks.add(insetsCallback);
        }
        // Insets are returned unchanged.
        return windowInsetsCompat;
    }

    /**
     * Forwards the bundle with a fixed origin and event name.
     */
    @Override
    public void logEvent(Bundle bundle) {
        ((EventConnectorImpl) (EventConnector) this.delegate).logEvent("clx", "_ae", bundle);
    }

    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        final CrashHandler crashHandler = (CrashHandler) this.delegate;
        // Locking the handler makes concurrent uncaught exceptions run one at a time, each waiting
        // for its own crash task.
        synchronized (crashHandler) {
            final StringBuilder sb = new StringBuilder("Handling uncaught exception \"");
            sb.append(throwable);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            final String string = sb.toString();
            // Level 3 is Log.DEBUG; the message string is built even when debug logging is off.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", string, null);
            }
            // The crash time is taken before the task is queued, not when it runs.
            final long currentTimeMillis = System.currentTimeMillis();
            final Task task = crashHandler.worker.submitTask(new CrashTask(crashHandler, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                // Blocks this thread until the task ends; a failure is logged, not rethrown.
                TaskUtils.await(task);
            }
            catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
            }
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        // Only kind 9 releases the latch here; other kinds ignore the result.
        switch (this.kind) {
            case 9:
                ((CountDownLatch) this.delegate).countDown();
                return;
            default:
                final Void unused = (Void) result;
                return;
        }
    }

    public void checkAppForeground() {
        final SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        final MeasurementService service = (MeasurementService) tracker.service;
        final MeasurementPrefs prefs = service.prefs;
        MeasurementService.ensureInitialized(prefs);
        service.clock.getClass();
        // A timed-out session at the current wall-clock time sets startNewSession. A session
        // starts here only if process importance is 100,
        // RunningAppProcessInfo.IMPORTANCE_FOREGROUND; otherwise the flag stays set for
        // refreshSession.
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            final MeasurementPrefs currentPrefs = service.prefs;
            MeasurementService.ensureInitialized(currentPrefs);
            currentPrefs.startNewSession.set(true);
            final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                final MeasurementLog log = service.log;
                MeasurementService.ensureReady(log);
                log.debug.log("Detected application was in foreground");
                service.clock.getClass();
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    @Override
    public void setVerticalMargins(Float top, Float bottom) {
        final ScaleBarSettings scaleBarSettings = (ScaleBarSettings) this.delegate;
        scaleBarSettings.setMarginTop(top);
        scaleBarSettings.setMarginBottom(bottom);
    }

    /**
     * Returns false when no package info source exists or any lookup throws. Otherwise it compares
     * the version code of a fixed package with a fixed minimum.
     */
    public boolean isInstallReferrerSupported() {
        final MeasurementService service = (MeasurementService) this.delegate;
        try {
            final PackageInfoSource packageInfoSource = PackageManagers.get(service.context);
            if (packageInfoSource == null) {
                final MeasurementLog log = service.log;
                MeasurementService.ensureReady(log);
                log.debug.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            return packageInfoSource.getPackageInfo(128, "com.android.vending").versionCode >= 80837300;
        }
        catch (Exception ex) {
            final MeasurementLog log = service.log;
            MeasurementService.ensureReady(log);
            log.debug.logWithValue((Object)ex, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }

    @Override
    public Type responseType() {
        return (Type) this.delegate;
    }

    public void refreshSession(long timestampMillis, boolean inBackground) {
        final SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        final MeasurementService service = (MeasurementService) tracker.service;
        final MeasurementPrefs prefs = service.prefs;
        MeasurementService.ensureInitialized(prefs);
        // The timeout check runs before the stored timestamp is replaced by timestampMillis. A
        // session starts whenever startNewSession is set, including when an earlier call such as
        // checkAppForeground set it.
        if (prefs.isSessionTimedOut(timestampMillis)) {
            final MeasurementPrefs expiredPrefs = service.prefs;
            MeasurementService.ensureInitialized(expiredPrefs);
            expiredPrefs.startNewSession.set(true);
        }
        final MeasurementPrefs timestampPrefs = service.prefs;
        MeasurementService.ensureInitialized(timestampPrefs);
        timestampPrefs.sessionTimestamp.set(timestampMillis);
        final MeasurementPrefs sessionPrefs = service.prefs;
        MeasurementService.ensureInitialized(sessionPrefs);
        if (sessionPrefs.startNewSession.get()) {
            startSession(timestampMillis, inBackground);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        ((ScaleBarSettings) this.delegate).setEnabled(enabled);
    }

    @Override
    public void setPosition(int position) {
        ((ScaleBarSettings) this.delegate).setPosition(position);
    }

    public void startSession(long timestampMillis, boolean inBackground) {
        final SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        final MeasurementService service = (MeasurementService) tracker.service;
        // Returns when the service is disabled, leaving startNewSession and the stored timestamp
        // as they were.
        if (!service.isEnabled()) {
            return;
        }
        final MeasurementPrefs prefs = service.prefs;
        MeasurementService.ensureInitialized(prefs);
        prefs.sessionTimestamp.set(timestampMillis);
        service.clock.getClass();
        // Elapsed realtime is only logged; the session itself is keyed by wall-clock time.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final MeasurementLog log = service.log;
        MeasurementService.ensureReady(log);
        log.debug.logWithValue((Object)elapsedRealtime, "Session started, time");
        // The session id is timestampMillis in whole seconds, for example 12345678 ms gives 12345.
        final long sessionId = timestampMillis / 1000L;
        final EventTracker eventTracker = service.tracker;
        MeasurementService.ensureActive(eventTracker);
        eventTracker.setUserProperty(timestampMillis, (Long)sessionId, "auto", "_sid");
        final MeasurementPrefs sessionPrefs = service.prefs;
        MeasurementService.ensureInitialized(sessionPrefs);
        sessionPrefs.startNewSession.set(false);
        final Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // The background marker 1 is added only when its flag is enabled and inBackground is true.
        if (service.config.isFlagEnabled((String)null, MeasurementFlags.SESSION_BACKGROUND_FLAG) && inBackground) {
            bundle.putLong("_aib", 1L);
        }
        final EventTracker startTracker = service.tracker;
        MeasurementService.ensureActive(startTracker);
        startTracker.logEvent(timestampMillis, bundle, "auto", "_s");
        ((c3_2)b3_2.b.a.a()).getClass();
        // A second event carrying the first referrer is logged only when its flag is on and the
        // stored referrer is non-empty.
        if (service.config.isFlagEnabled((String)null, MeasurementFlags.SESSION_REFERRER_FLAG)) {
            final MeasurementPrefs referrerPrefs = service.prefs;
            MeasurementService.ensureInitialized(referrerPrefs);
            final String referrer = referrerPrefs.firstReferrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                final Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                final EventTracker referrerTracker = service.tracker;
                MeasurementService.ensureActive(referrerTracker);
                referrerTracker.logEvent(timestampMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public void onFailure(Throwable cause) {
        // On a failed open the session is closed and then released.
        Log2.error("ProcessingCaptureSession", "open session failed ", cause);
        final ProcessingSession session = (ProcessingSession) this.delegate;
        session.close();
        session.release();
    }
}
