/*
 * Adapts one stored target object to many callback and data interfaces: each overridden method
 * casts `target` to the type its role needs and forwards the call, so one instance serves a single
 * role and a mismatched target fails with ClassCastException. `kind` picks the branch where one
 * method has two behaviours, as in `apply` and `onSuccess`. The breadcrumb path runs in order:
 * `registerBreadcrumbHandler` stores the sink, then each `onEvent` serializes the event through
 * `serializeEvent` and submits a timed write to the sink's disk worker. The menu hover methods `q`
 * and `k` post and cancel delayed runnables on the controller's handler, keyed by menu.
 */
package app.internal

import analytics.AnalyticsReceiver
import barcode.BarcodeData
import breadcrumbs.BreadcrumbSource
import calls.CallFuture
import camerainfo.CameraTraits
import capture.CaptureSessionCore
import continuations.TaskContinuation
import core.BreadcrumbSink
import core.DisplayListener
import core.WriteBreadcrumbTask
import dash.OffsetCallback
import dbconfig.OpenHelperConfig
import dbfactory.BaseOpenHelperFactory
import dbwrap.WrappedOpenHelper
import displays.DisplayHelper
import dynamicrange.DynamicRangeDefaults
import dynamicrange.ProfilesBackedRanges
import futures.ResultCallback
import http.HttpCall
import http.HttpResponse
import http.ResponseCallback
import json.JsonException
import loading.LoadCallback
import loading.LoadRunner
import loading.LoadTask
import logging.Log2
import menu.MenuEntry
import menu.MenuModel
import menu.MenuPopupController
import menu.ShownMenu
import quirks.DeviceQuirkRegistry
import reactive.CompletionObserver
import remote.RemoteConfig
import remote.RemoteDataLog
import retry.RetryAction
import runnables.TaggedRunnable
import source.DashSource
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import store.ConfigStore
import support.BarcodeRecord
import support.MainThread
import support.Preconditions
import timing.Assertions
import zip.ZipOperator
import android.app.Service
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.WindowManager
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import com.google.android.gms.tasks.Task
import com.urbanairship.UALog
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function8
import java.io.IOException
import java.util.ConcurrentModificationException
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * `kind` is fixed at construction; only `apply` (4 versus anything else) and `onSuccess` (7 versus
 * anything else) read it.
 */
class TaggedDelegate(@JvmField val kind: Int) :
    DisplayHelper,
    AnalyticsReceiver,
    TaskContinuation,
    OpenHelperFactory,
    Function<Any?, Any?>,
    androidx.appcompat.widget.z0_2,
    BarcodeData,
    SingleObserver<Any?>,
    LoadCallback,
    BreadcrumbSource,
    ResultCallback,
    ResponseCallback {

    /**
     * Shared by every method and overwritten by `registerBreadcrumbHandler`, so its runtime type
     * must match whichever interface method is called.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * Builds a kind-16 instance whose target is the registry entry for the extra surface
     * combinations quirk.
     */
    constructor() : this(16) {
        this.target = DeviceQuirkRegistry.all.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)
    }

    override fun register(display: DisplayListener) {
        // Reports the current default display once, at registration; `unregister` does nothing, so
        // no listener is kept.
        display.onDisplayChanged((target as WindowManager).defaultDisplay)
    }

    override fun apply(t: Any?): Any? {
        when (kind) {
            4 -> {
                // Kind 4 spreads exactly eight array elements, in order, into the Function8
                // target; any other length throws IllegalArgumentException before the function is
                // called.
                val array = t as Array<*>
                if (array.size != 8) {
                    throw IllegalArgumentException("Array of size 8 expected but got ${array.size}")
                }
                val t1 = array[0]
                val t2 = array[1]
                val t3 = array[2]
                val t4 = array[3]
                val t5 = array[4]
                val t6 = array[5]
                val t7 = array[6]
                val t8 = array[7]
                @Suppress("UNCHECKED_CAST")
                return (target as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                    .apply(t1, t2, t3, t4, t5, t6, t7, t8)
            }
            else -> {
                // Any other kind wraps the single input as a one-element array for the zipper, and
                // a null zipper result becomes a NullPointerException carrying the given message.
                val container = target as ZipOperator
                @Suppress("UNCHECKED_CAST")
                val zipped = (container.zipper as Function<Any?, Any?>).apply(arrayOf(t))
                return Objects.requireNonNull(zipped, "The zipper returned a null value")
            }
        }
    }

    override fun onError(throwable: Throwable) {
        (target as CompletionObserver).onError(throwable)
    }

    override fun onLoadCompleted(loadingExtraHeaders: LoadTask?, trackSelectionType: Long, trackSelectionMode: Long) {
        val extractor = target as OffsetCallback
        // The flag is read under `initLock` so the check sees a consistent value; when it is unset
        // the load is handled as a failure, with a wrapped ConcurrentModificationException as the
        // logged cause.
        val initialized = synchronized(Assertions.initLock) { Assertions.initialized }
        if (!initialized) {
            val cause = IOException(ConcurrentModificationException())
            val loader = extractor.payload as DashSource
            Assertions.logError("DashMediaSource", "Failed to resolve time offset.", cause)
            // On the failure path the manifest is processed with `true`, the same call
            // `onLoadError` makes.
            loader.processManifest(true)
        } else {
            extractor.applyTiming()
        }
    }

    override fun registerBreadcrumbHandler(segment: BreadcrumbSink?) {
        // Must run before `onEvent`, which drops every event while the target is null.
        target = segment
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onSubscribe(disposable: Disposable) {
        (target as CompletionObserver).onSubscribe(disposable)
    }

    override fun getBoundingBox(): Rect? {
        val display = target as BarcodeRecord
        // Null corners give no box; otherwise the box is the min and max of the corner
        // coordinates, e.g. corners (10,20), (30,5), (25,40) give Rect(10, 5, 30, 40).
        if (display.cornerPoints == null) return null
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var bottom = Int.MIN_VALUE
        // An empty array leaves the starting extremes in place, producing Rect(Int.MAX_VALUE,
        // Int.MAX_VALUE, Int.MIN_VALUE, Int.MIN_VALUE).
        for (point in display.cornerPoints!!) {
            left = Math.min(left, point.x)
            right = Math.max(right, point.x)
            top = Math.min(top, point.y)
            bottom = Math.max(bottom, point.y)
        }
        return Rect(left, top, right, bottom)
    }

    override fun onLoadCanceled(loadingExtraHeaders: LoadTask?, trackSelectionType: Long, trackSelectionMode: Long, isLast: Boolean) {
        // no-op
    }

    override fun getFormat(): Int {
        return (target as BarcodeRecord).format
    }

    override fun getRawValue(): String? {
        return (target as BarcodeRecord).rawValue
    }

    override fun then(task: Task<*>): Any? {
        // The task argument is ignored; the result is whatever the stored Callable returns, and
        // its exceptions propagate.
        return (target as Callable<*>).call()
    }

    override fun unregister() {
        // no-op
    }

    override fun k(looper: MenuModel, r: MenuEntry) {
        (target as MenuPopupController).hoverHandler.removeCallbacksAndMessages(looper)
    }

    override fun create(workSpecWrapper: OpenHelperConfig): OpenHelper {
        // Delegates creation to the base factory and wraps the helper it returns.
        return WrappedOpenHelper((target as BaseOpenHelperFactory).create(workSpecWrapper))
    }

    override fun onEvent(config: Bundle, outdata: String) {
        val display = target as BreadcrumbSink?
        if (display != null) {
            try {
                // The breadcrumb text is the literal marker followed by the event JSON; the
                // timestamp is milliseconds elapsed since the core's start time, not wall-clock
                // time.
                val event = "\$A\$:${serializeEvent(config, outdata)}"
                val breadcrumbSource = display.core
                val currentTimeMillis = System.currentTimeMillis() - breadcrumbSource.startTime
                val crashlyticsWorkers = breadcrumbSource.controller
                val runnable = WriteBreadcrumbTask(crashlyticsWorkers, currentTimeMillis, event)
                // The write runs on the disk worker, so this method returns without waiting for
                // it.
                crashlyticsWorkers.diskWorker.submit(runnable)
            } catch (e: JSONException) {
                // A serialization failure drops that one event after a warning; nothing is
                // retried.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun getValueType(): Int {
        return (target as BarcodeRecord).valueType
    }

    override fun getCornerPoints(): Array<Point>? {
        return (target as BarcodeRecord).cornerPoints
    }

    override fun onFailure(call: HttpCall, throwable: Throwable) {
        (target as CallFuture<*>).completeExceptionally(throwable)
    }

    override fun onSuccess(t: Any?) {
        when (kind) {
            7 -> (target as CompletionObserver).onComplete()
            else -> {
                val result = t as Void?
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val body = response.raw
        // Success is judged on the raw response, so a successful response with a null body still
        // completes the future, with null.
        if (body.isSuccessful()) {
            (target as CallFuture<Any?>).complete(response.body)
        } else {
            (target as CallFuture<Any?>).completeExceptionally(HttpException(response))
        }
    }

    override fun onFailure(throwable: Throwable) {
        val camera2CaptureSession = target as CaptureSessionCore
        val sessionLock = camera2CaptureSession.lock
        // Everything below runs under the session lock so the state read and the close cannot
        // interleave with other session work.
        synchronized(sessionLock) {
            camera2CaptureSession.opener.stop()
            val state = camera2CaptureSession.state.ordinal
            // The session is closed only when the state ordinal is 3, 5 or 6 and the failure is
            // not a cancellation; cancellations and other states only stop the opener.
            if (state == 3 || state == 5 || state == 6) {
                if (throwable !is CancellationException) {
                    Log2.report("CaptureSession", "Opening session with fail ${camera2CaptureSession.state}", throwable)
                    camera2CaptureSession.finishClose()
                }
            }
        }
    }

    /**
     * Resolution failures are never retried: after the same logging and manifest processing as the
     * uninitialized case, `NO_RETRY` is returned.
     */
    override fun onLoadError(loadingExtraHeaders: LoadTask?, request: IOException?, trackSelectionType: Int): RetryAction {
        val extractor = target as OffsetCallback
        val loader = extractor.payload as DashSource
        Assertions.logError("DashMediaSource", "Failed to resolve time offset.", request)
        loader.processManifest(true)
        return LoadRunner.NO_RETRY
    }

    override fun q(looper: MenuModel, r: MenuEntry) {
        val popup = target as MenuPopupController
        val handler = popup.hoverHandler
        // All pending hover callbacks are cleared first, whatever their token, so at most one
        // delayed action from this method is pending at a time.
        handler.removeCallbacksAndMessages(null)
        val mediaRouterImpl = popup.shownMenus
        val size = mediaRouterImpl.size
        var index = -1
        // Finds the shown entry whose menu is the same instance as `looper`; if none matches,
        // nothing is posted after the clear.
        for (i in 0 until size) {
            if (looper === (mediaRouterImpl[i] as ShownMenu).menu) {
                index = i
                break
            }
        }
        if (index != -1) {
            var position: ShownMenu? = null
            var position2 = index + 1
            // The entry after the match is passed on, or null when the match is last, e.g. menus
            // [A, B, C] with B give C, with C give null.
            if (position2 < mediaRouterImpl.size) {
                position = mediaRouterImpl[position2] as ShownMenu
            }
            val delayMs = SystemClock.uptimeMillis() + 200L
            val runnable = TaggedRunnable(this, position, r, looper, 14)
            // Posted with `looper` as token 200 ms ahead, which lets `k` cancel it for that menu
            // before it runs.
            popup.hoverHandler.postAtTime(runnable, looper, delayMs)
        }
    }

    suspend fun fetchConfig(dataPath: String?): RemoteConfig {
        // A missing record or a record without JSON yields an empty config, and a parse error is
        // logged and yields the same empty config, so callers never see the exception.
        val schedule = (target as ConfigStore).loadForKey(dataPath)
        return if (schedule != null && schedule.json != null) {
            try {
                MainThread.parseConfig(schedule.json)
            } catch (e: JsonException) {
                UALog.e(e, RemoteDataLog.failureMessage)
                RemoteConfig(null, null)
            }
        } else {
            RemoteConfig(null, null)
        }
    }

    fun createSession(): Session {
        // The session is made ready before it is returned, so callers receive it in that state.
        val session = SessionHost.obtain(target as Service?, null, null).session
        SessionHost.ensureReady(session)
        return session
    }

    companion object {
        @JvmStatic
        fun fromCameraCharacteristics(cameraCharacteristics: CameraTraits): TaggedDelegate {
            // Profiles are read only on API 33 or higher; older devices, and devices reporting no
            // profiles, get the shared fallback instance.
            return if (Build.VERSION.SDK_INT >= 33) {
                val availableDynamicRangeProfiles = cameraCharacteristics.get(
                    CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
                ) as DynamicRangeProfiles?
                availableDynamicRangeProfiles?.let {
                    Preconditions.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33
                    )
                    // Produces a kind-14 delegate whose target is the profile-backed ranges.
                    TaggedDelegate(ProfilesBackedRanges(it), 14)
                } ?: DynamicRangeDefaults.FALLBACK
            } else {
                DynamicRangeDefaults.FALLBACK
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(eventBundle: Bundle, eventName: String): String {
            val eventJson = JSONObject()
            val paramsJson = JSONObject()
            // Copies every bundle entry into the parameters object, e.g. name "view" and bundle
            // {item=a} give {"name":"view","parameters":{"item":"a"}}.
            for (key in eventBundle.keySet()) {
                paramsJson.put(key, eventBundle.get(key))
            }
            eventJson.put("name", eventName)
            eventJson.put("parameters", paramsJson)
            return eventJson.toString()
        }
    }
}
