/*
 * Packs a deferred action into a Runnable. A receiver, two arguments and an opcode are captured at
 * construction, and run() casts them to whatever types the chosen opcode expects before doing that
 * action. The branches announce WebRTC remote tracks, resolve SDP promises, start camera
 * focus/metering and zoom, update media period bookkeeping, signal a lock condition, remove
 * request listeners and deliver HTTP callbacks. Branches share nothing except the three captured
 * objects, so the creator must pass argument types that fit the opcode. A mismatch throws
 * ClassCastException only when run() executes, not when the task is built. Any opcode not handled
 * explicitly falls to the failure-callback branch.
 */
package com.mapbox.common

import camera.CameraException
import camera.MeteringRequest
import collect.MediaPeriodList
import collect.MediaPeriodProvider
import collect.MediaPeriodSet
import core.AutoFocusRequest
import core.Camera2Controller
import core.MediaPeriodHolder
import core.MeteringController
import core.RequestHandle
import core.ScreenFlashCapture
import core.SensorSource
import core.TimeoutTask
import core.ZoomControl
import futures.RequestListener
import futures.SurfaceHolder
import http.Call
import http.Callback
import http.Format2
import logging.Log2
import monitor.RequestMonitor
import network.CallHolder
import player.Allocator
import player.MediaPeriodController
import player.MediaPeriodTracker
import playback.TimelineHolder
import session.SurfaceListenerHolder
import source.MediaPeriodId
import state.BackgroundScreen
import state.ZoomState
import video.VideoSinkManager
import zoom.ZoomController
import com.gardalor.WebRTCModule.B_2
import com.gardalor.WebRTCModule.C
import com.gardalor.WebRTCModule.T_2
import com.gardalor.WebRTCModule.WebRTCModule
import com.gardalor.WebRTCModule.q_2
import com.gardalor.WebRTCModule.y
import com.th3rdwave.safeareacontext.SafeAreaView
import com.urbanairship.webkit.AirshipWebView
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.util.ArrayMap
import android.util.Log
import android.util.Rational
import android.view.Surface
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import java.io.IOException
import java.util.HashMap
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.webrtc.EglRenderer
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoTrack

/**
 * The three payload fields are untyped, and only the opcode decides how run() casts them. Callers
 * must therefore pair each opcode with exactly the argument types its branch expects.
 */
public class c_2 public constructor(
    public val receiver: Any?,
    public val firstArg: Any?,
    public val secondArg: Any?,
    public val opcode: Int
) : Runnable {
    /**
     * When the second argument is statically a String?, Kotlin picks this more specific overload,
     * and that string lands in secondArg rather than firstArg. Opcodes 2 and 4 read their string
     * from secondArg this way.
     */
    public constructor(receiver: Any?, secondArg: String?, firstArg: Any?, opcode: Int) :
        this(receiver, firstArg, secondArg, opcode)

    public override fun run() {
        // The opcode is fixed at construction, so a given instance takes the same branch every
        // time it runs.
        when(opcode) {
            0 -> LifecycleMonitorAndroid.a(
                    receiver as MutableMap.MutableEntry<Any?,Any?>,
                    firstArg as LifecycleMonitoringState?,
                    secondArg as String?
                )
            // Handles a newly received remote track. It finds the matching transceiver, registers
            // the track and its video sink once, then emits a peerConnectionOnTrack event to
            // JavaScript.
            1 -> {
                val rtcr = receiver as q_2
                val rtpReceiver = firstArg as RtpReceiver
                val streams = secondArg as Array<MediaStream>

                // The transceiver is matched by receiver id, not by object identity. If no
                // transceiver matches, the whole branch is skipped and no event is sent.
                val rtpTransceiver =
                    rtcr.d
                        .transceivers
                        .find { it.receiver.id() == rtpReceiver.id() }
                if (rtpTransceiver != null) {
                    val track: MediaStreamTrack = rtpReceiver.track()
                    // A track id already present in g skips sink setup. The event below is still
                    // sent, so a repeated onTrack for the same track re-announces it without a
                    // second adapter.
                    if (!rtcr.g.containsKey(track.id())) {
                        // Only tracks whose kind is "video" get a sink adapter; audio tracks are
                        // just recorded by id.
                        if (track.kind() == "video") {
                            val sinkManager: VideoSinkManager = rtcr.h
                            val videoTrack = track as VideoTrack
                            val trackId = videoTrack.id()
                            val adapters = sinkManager.adapters as HashMap<String, C>
                            // Adapters are keyed by track id, which allows at most one per track.
                            // A duplicate only logs a warning and leaves the existing adapter
                            // attached.
                            if (adapters.containsKey(trackId)) {
                                Log.w("r6.o", "Attempted to add adapter twice for track ID: " + trackId)
                            } else {
                                val adapter = C(sinkManager, trackId)
                                Log.d("r6.o", "Created adapter for " + trackId)
                                adapters.put(trackId, adapter)
                                videoTrack.addSink(adapter)
                                if (!adapter.b) {
                                    // Cancelling the old task and storing the new one happen under
                                    // the adapter's monitor, so they cannot interleave with other
                                    // code that locks the same adapter.
                                    synchronized(adapter) {
                                        // Replace any pending timer task of this adapter.
                                        val previousTask: TimerTask? = adapter.a
                                        previousTask?.cancel()
                                        val task = B_2(adapter)
                                        adapter.a = task
                                        (sinkManager.timer as Timer).schedule(task, 3000L, 1500L)
                                    }
                                }
                            }
                        }
                        rtcr.g.put(track.id(), track)
                    }
                    val params: WritableMap = Arguments.createMap()
                    val streamsParams: WritableArray = Arguments.createArray()
                    for (stream in streams) {
                        // Each stream id gets a random UUID tag the first time it is seen, and
                        // that tag is reused on later events. f is then updated so the tag
                        // resolves to the current stream object.
                        var streamReactTag: String? = rtcr.e.get(stream.id) as String?
                        if (streamReactTag == null) {
                            streamReactTag = UUID.randomUUID().toString()
                            rtcr.e.put(stream.id, streamReactTag)
                        }
                        rtcr.f.put(streamReactTag, stream)
                        val pcId = rtcr.b
                        val streamParams: WritableMap = Arguments.createMap()
                        streamParams.putString("streamId", stream.id)
                        streamParams.putString("streamReactTag", streamReactTag)
                        val tracksParams: WritableArray = Arguments.createArray()
                        // Video tracks are serialized before audio tracks, so that order holds in
                        // each stream's "tracks" array.
                        for (videoTrack in stream.videoTracks) {
                            tracksParams.pushMap(y.g(pcId, videoTrack))
                        }
                        for (audioTrack in stream.audioTracks) {
                            tracksParams.pushMap(y.g(pcId, audioTrack))
                        }
                        streamParams.putArray("tracks", tracksParams)
                        streamsParams.pushMap(streamParams)
                    }
                    params.putArray("streams", streamsParams)

                    params.putMap(
                        "receiver",
                        y.c(rtcr.b, rtpReceiver)
                    )
                    params.putInt("transceiverOrder", rtcr.a())
                    params.putMap(
                        "transceiver",
                        y.h(rtcr.b, rtpTransceiver)
                    )
                    params.putInt("pcId", rtcr.b)
                    // The payload carries streams, receiver, transceiverOrder, transceiver and
                    // pcId, all built with the same rtcr.b id that was used for each track.
                    rtcr.i.sendEvent("peerConnectionOnTrack", params)
                }
            }

            // Opcodes 2, 4, 5 and 6 only forward the captured values to a static method. Opcodes 2
            // and 4 pass secondArg before firstArg, while 5 and 6 pass firstArg first, so argument
            // order must match each target.
            2 -> {
                WebRTCModule.F(receiver as WebRTCModule, secondArg as String?, firstArg as String?)
            }
            // Resolves the promise with {sdpInfo: {type, sdp}, transceiversInfo}. If the
            // connection has no local description yet, sdpInfo is an empty map rather than null.
            3 -> {
                val observer = receiver as T_2
                val params = Arguments.createMap()
                val sdpInfo: WritableMap = Arguments.createMap()
                val sdp = firstArg as PeerConnection
                val desc = sdp.localDescription
                if (desc != null) {
                    // canonicalForm() yields the lowercase SDP type string, such as "offer" or
                    // "answer".
                    params.putString("type", desc.type.canonicalForm())
                    params.putString("sdp", desc.description)
                }
                sdpInfo.putMap("sdpInfo", params)
                sdpInfo.putArray(
                    "transceiversInfo", WebRTCModule.O(
                        observer.c, sdp
                    )
                )
                (secondArg as Promise).resolve(sdpInfo)
            }
            4 -> {
                AirshipWebView.c(receiver as AirshipWebView, secondArg as String?, firstArg as Map<Any?,Any?>?)
            }
            5 -> {
                EglRenderer.e(
                    receiver as EglRenderer,
                    firstArg as CountDownLatch?, secondArg as EglRenderer.FrameListener?
                )
            }
            6 -> {
                VideoFileRenderer.d(
                    receiver as VideoFileRenderer,
                    firstArg as VideoFrame.I420Buffer?,
                    secondArg as VideoFrame?
                )
            }
            // Rebuilds the period set from the provider's current id list. It creates a period id
            // only if none exists, then resets the holder to the controller's current time.
            7 -> {
                val tracker = receiver as MediaPeriodTracker
                val periodList: MediaPeriodList = (firstArg as MediaPeriodProvider).mediaPeriodIds()
                val holder: TimelineHolder = tracker.timelineHolder
                val queue: MediaPeriodController = holder.controller
                val periodHolder: MediaPeriodHolder = holder.holder

                periodHolder.periodSet = MediaPeriodSet.fromList(periodList)
                if (!periodList.isEmpty()) {
                    // An empty list leaves firstPeriodId and requestedPeriodId unchanged from
                    // earlier runs, possibly null.
                    periodHolder.firstPeriodId = periodList.get(0) as MediaPeriodId
                    // secondArg is read only for a non-empty list. A null secondArg is therefore
                    // tolerated with an empty list but throws NullPointerException otherwise.
                    periodHolder.requestedPeriodId = (secondArg!! as MediaPeriodId)
                }
                // Once a period id exists, later runs keep it, even though the set and first id
                // above were replaced.
                if ((periodHolder.periodId as MediaPeriodId?) == null) {
                    periodHolder.periodId = MediaPeriodHolder.create(
                        queue,
                        periodHolder.periodSet as MediaPeriodSet?,
                        periodHolder.firstPeriodId as MediaPeriodId?,
                        periodHolder.allocator as Allocator?
                    )
                }
                // The reset runs on every call, including when the list was empty.
                periodHolder.reset(queue.currentTime())

            }
            // Registers a listener together with its executor. HashSet.add ignores a duplicate,
            // but ArrayMap.put overwrites the value, so re-registering the same listener updates
            // its executor.
            8 -> {
                val controller = receiver as Camera2Controller
                val viewState: androidx.camera.view.d_2 = controller.viewState
                val listeners = viewState.b as HashSet<Any?>
                val listener = secondArg as androidx.camera.core.impl.o_2?
                listeners.add(listener)
                (viewState.c as ArrayMap<Any?, Any?>).put(listener, firstArg as Executor?)
            }
            // Gives the screen-flash UI a deadline three seconds ahead. For example, at 10,000 ms
            // now, endTimeMs is 13,000. The AtomicReference is read when the task runs, not when
            // it was created.
            9 -> {
                val capture = receiver as ScreenFlashCapture
                Log2.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: " + "invoking applyScreenFlashUi")
                val endTimeMs = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(3)
                val viewStateListeners: BackgroundScreen? = (firstArg as AtomicReference<*>).get() as BackgroundScreen?

                capture.screenFlash.applyUi(endTimeMs, viewStateListeners)

                (secondArg as SurfaceHolder).set(null)
            }
            // Starts a focus/metering request. It fails the completer immediately, without
            // touching any state, when the controller is inactive.
            10 -> {
                val meteringController = receiver as MeteringController

                val completer: SurfaceHolder = firstArg as SurfaceHolder
                val action = secondArg as MeteringRequest?

                if (!meteringController.isActive) {
                    completer.setException(CameraException("Camera is not active."))
                    return
                }
                // Despite its name, this holds the sensor's active array rectangle, and it is
                // passed to all three filterRegions calls.
                val sensorRotationDegrees: Rect =
                    (meteringController.camera.info.sensorSource as SensorSource).activeArraySize()
                // Without a stored aspect ratio, the full active array is used. For example, a
                // 4000×3000 array gives a 4000:3000 ratio, equal to 4:3.
                val sensorSizeRegion: Rational = meteringController.aspectRatio ?: run {
                    val aspectRatio = (meteringController.camera.info.sensorSource as SensorSource).activeArraySize()
                    Rational(aspectRatio.width(), aspectRatio.height())
                }
                // The last argument selects the metering mode: 1 = AF, 2 = AE, 4 = AWB.
                val afRegions = meteringController.filterRegions(
                        action!!.af as List<*>?,
                        (meteringController.camera.characteristics.get(
                            CameraCharacteristics.CONTROL_MAX_REGIONS_AF
                        ) as Int?) ?: 0,
                        sensorSizeRegion,
                        sensorRotationDegrees,
                        1
                    ) as List<MeteringRectangle>
                val aeRegions = meteringController.filterRegions(
                        action.ae as List<*>?,
                        (meteringController.camera.characteristics.get(
                            CameraCharacteristics.CONTROL_MAX_REGIONS_AE
                        ) as Int?) ?: 0,
                        sensorSizeRegion,
                        sensorRotationDegrees,
                        2
                    ) as List<MeteringRectangle>
                val awbRegion = meteringController.filterRegions(
                        action.awb as List<*>?,
                        (meteringController.camera.characteristics.get(
                            CameraCharacteristics.CONTROL_MAX_REGIONS_AWB
                        ) as Int?) ?: 0,
                        sensorSizeRegion,
                        sensorRotationDegrees,
                        4
                    ) as List<MeteringRectangle>
                // The request is rejected only when all three region lists are empty. A request
                // whose AE points are unsupported still proceeds with its AF and AWB regions.
                if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegion.isEmpty()) {
                    completer.setException(
                        IllegalArgumentException(
                            "None of the specified AF/AE/AWB MeteringPoints is supported on " + "this camera."
                        )
                    )
                    return
                }
                // The previous request's callback is cleared before the new request is set up.
                meteringController.camera.setCaptureCallback(null)

                // The superseded request's completer is failed before the new one is stored below,
                // so at most one completer is pending at a time.
                val pendingCompleter = meteringController.pendingCompleter
                if (pendingCompleter != null) {
                    // Cancel previous one.
                    pendingCompleter.setException(
                        CameraException("Cancelled by another startFocusAndMetering()")
                    )
                    meteringController.pendingCompleter = null
                }

                meteringController.camera.setCaptureCallback(null)
                val previousFocusTimeout = meteringController.focusTimeoutFuture
                if (previousFocusTimeout != null) {
                    previousFocusTimeout.cancel(true)
                    meteringController.focusTimeoutFuture = null
                }

                meteringController.pendingCompleter = completer

                // Empty lists are replaced by the shared EMPTY_RECTS array instead of allocating a
                // zero-length array.
                val afRegionArray = if (afRegions.isEmpty()) MeteringController.EMPTY_RECTS else afRegions
                    .toTypedArray<MeteringRectangle>()

                val aeRegionArray = if (aeRegions.isEmpty()) MeteringController.EMPTY_RECTS else aeRegions
                    .toTypedArray<MeteringRectangle>()
                val awbRegionArray = if (awbRegion.isEmpty()) MeteringController.EMPTY_RECTS else awbRegion
                    .toTypedArray<MeteringRectangle>()

                val callback = meteringController.callback
                val camera = meteringController.camera
                camera.setCaptureCallback(null)
                // Cancel previously scheduled focus timeout.
                val focusTimeoutFuture = meteringController.focusTimeoutFuture
                if (focusTimeoutFuture != null) {
                    focusTimeoutFuture.cancel(true)
                    meteringController.focusTimeoutFuture = null
                }
                // Cancel previously scheduled cancellation task.
                val resetFuture = meteringController.resetFuture
                if (resetFuture != null) {
                    resetFuture.cancel(true)
                    meteringController.resetFuture = null
                }

                meteringController.afPoints = afRegionArray
                meteringController.aePoints = aeRegionArray
                meteringController.awbPoints = awbRegionArray
                val currentTimestamp: Long
                // With AF regions, AF is enabled and triggered. Without them, only AE and AWB
                // apply and noAf is set. Both paths clear locked.
                if (afRegionArray.size > 0) {
                    // AF regions present: trigger AF.
                    meteringController.afEnabled = true
                    meteringController.noAf = false
                    meteringController.locked = false
                    // The timestamp is taken before triggerAf, so the AutoFocusRequest built below
                    // measures from just before the trigger.
                    currentTimestamp = camera.currentTimestamp()
                    meteringController.triggerAf(true)
                } else {
                    // No AF regions: only AE and AWB.
                    meteringController.afEnabled = false
                    meteringController.noAf = true
                    meteringController.locked = false
                    currentTimestamp = camera.currentTimestamp()
                }

                // The retry counter starts from zero for each new request.
                meteringController.retryCount = 0

                val mustWaitAf = camera.afMode(1) == 1

                meteringController.callback = AutoFocusRequest(
                    meteringController, mustWaitAf, currentTimestamp
                )
                camera.setRepeating(meteringController.callback)
                // The incremented sequence is captured by both TimeoutTasks below, which ties them
                // to this request rather than an earlier one.
                meteringController.sequence++

                val executor = meteringController.executor
                val timeoutTask = TimeoutTask(
                        meteringController, meteringController.sequence,
                        2
                    )
                // A TimeoutTask tagged 2 is always scheduled 5000 ms out and stored as
                // resetFuture.
                meteringController.resetFuture = executor.schedule(
                    timeoutTask,
                    5000L,
                    TimeUnit.MILLISECONDS
                )

                // Auto-cancel after the requested duration.
                val durationMs = action.timeoutMs
                // The auto-cancel task tagged 3 is scheduled only for a positive timeoutMs. With
                // 0, none is scheduled; with 3000, it fires at 3000 ms, ahead of the 5000 ms task.
                if (durationMs > 0L) {
                    val durationTimeoutTask = TimeoutTask(
                            meteringController,
                            meteringController.sequence,
                            3
                        )
                    meteringController.focusTimeoutFuture = executor.schedule(
                        durationTimeoutTask,
                        durationMs,
                        TimeUnit.MILLISECONDS
                    )
                }
            }
            // When the controller is inactive, it resets zoom to 1.0, publishes that state and
            // fails the completer. When active, it forwards the requested ratio to the sensor
            // source.
            11 -> {
                val zoomController = receiver as ZoomController
                val cr: SurfaceHolder = firstArg as SurfaceHolder
                val zoomStateObject = secondArg as ZoomState?

                if (!zoomController.isActive) {
                    // setRatio and the state snapshot happen under the ZoomControl's monitor, so
                    // the published state reflects the 1.0 ratio and not a concurrent change.
                    val newZoomState: ZoomState = synchronized(zoomController.zoomControl as ZoomControl) {
                        (zoomController.zoomControl as ZoomControl).setRatio(1.0f)
                        ZoomState.fromZoomControl(
                            zoomController.zoomControl as ZoomControl
                        )
                    }
                    zoomController.updateZoomState(newZoomState)
                    cr.setException(CameraException("Camera is not active."))
                } else {
                    (zoomController.sensorSource as SensorSource).setZoom(zoomStateObject!!.zoomRatio, cr)
                    (zoomController.camera as Camera2Controller).currentTimestamp()
                }
            }

            // Forwards the surface-prepared notification to the listener held by the receiver.
            12 -> {
                (receiver as SurfaceListenerHolder).listener.onSurfacePrepared(firstArg as CameraCaptureSession, secondArg as Surface)
            }
            // Marks the wait as done and wakes one waiter, all while holding the given lock.
            13 -> {
                val isDone = firstArg as Ref.BooleanRef
                val condition = secondArg as Condition
                SafeAreaView.f
                val mLock: Lock = receiver as ReentrantLock
                mLock.lock()
                try {
                    // Because the flag is checked first, repeated runs signal at most once. A
                    // waiter should check isDone under the same lock, because a signal sent before
                    // it waits is not kept.
                    if (!isDone.element) {
                        isDone.element = true
                        condition.signal()
                    }
                } finally {
                    mLock.unlock()
                }
            }

            // Logs completion of the handle, then removes the listener from the monitor's
            // collection.
            14 -> {
                val requestMonitor = receiver as RequestMonitor
                val handle = firstArg as RequestHandle?
                Log.d("RequestMonitor", "RequestListener $handle done $requestMonitor")
                requestMonitor.requestListeners.remove(secondArg as RequestListener?)
            }
            // Delivers the result of a call to its callback. Cancellation is checked when this
            // task runs, so a call cancelled after scheduling reports failure instead of its
            // response.
            15 -> {
                val call = (receiver as CallHolder).call as Call
                val canceled = call.canceler.isCanceled()
                val callback = firstArg as Callback
                if (canceled) {
                    // A cancelled call always gets an IOException with the message "Canceled",
                    // whatever response was captured in secondArg.
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, secondArg as Format2?)
                }
            }

            else -> {
                // Every other opcode, including negatives and values above 15, delivers secondArg
                // as the failure for the receiver's call.
                val call = (receiver as CallHolder).call as Call
                (firstArg as Callback).onFailure(call, secondArg as Throwable?)
            }

        }
    }
}
