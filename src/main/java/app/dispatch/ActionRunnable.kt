/*
 * Packs a target, an integer and a payload into a Runnable, then on run picks one of thirteen
 * actions by kind. These include showing a toast, applying queued view commands, setting a frame
 * processor, WebRTC calls, delivering activity and result callbacks, notifying listeners, camera
 * engine calls and exposure changes. Each branch casts target and payload to the types it needs,
 * so a kind that does not match the stored objects fails with ClassCastException when run.
 */
package app.dispatch

import app.bridge.CameraInactiveException
import app.core2.CameraControlHandle
import app.core2.CaptureCallbackAdapter
import app.core2.ExposureResultListener
import app.core2.StateCallbackAdapter
import app.exposure.ExposureController
import app.results.ResultRelay
import app.events.EventDispatcher2
import support.Preconditions
import app.futures.SurfaceHolder
import app.listeners.ListenerEntry
import app.listeners.ListenerEvent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.camera.core.impl.A_2
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.s_2
import app.viewops.ViewCommand
import app.viewops.ViewCommandQueue
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.toast.ToastModule
import com.facebook.react.uimanager.IllegalViewOperationException
import com.facebook.react.uimanager.UIManagerHelper
import com.mrousavy.camera.frameprocessors.FrameProcessor
import com.mrousavy.camera.frameprocessors.VisionCameraProxy
import com.gardalor.WebRTCModule.WebRTCModule
import expo.modules.kotlin.activityresult.f_2
import app.sink.ResultSink
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runs one of several deferred actions, selected by [kind], on [target] with [number] and [payload].
 */
class ActionRunnable : Runnable {

    /**
     * Values 0 to 11 each have their own branch, and any other value falls through to the camera
     * device error branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val number: Int

    @JvmField
    val payload: Any?

    constructor(view: Any?, tag: Int, data: Any?, version: Int) {
        kind = version
        target = view
        number = tag
        payload = data
    }

    /**
     * Both constructors take kind last and fill the same fields; they differ only in whether the
     * payload or the integer comes second.
     */
    constructor(context: Any?, data: Any?, view: Int, version: Int) {
        kind = version
        target = context
        payload = data
        number = view
    }

    override fun run() {
        when (kind) {
            // The integer is passed through as the toast duration.
            0 -> {
                val durationValue = number
                val toastMessage = payload as String
                val toastView = target as ToastModule
                ToastModule.a(toastView, toastMessage, durationValue)
            }

            // The view is resolved once and the commands run in list order. If resolving or any
            // command throws IllegalViewOperationException, every command's promise is rejected,
            // including those already applied. The tag leaves pendingTags on either outcome, but
            // other exceptions skip that removal.
            1 -> {
                val dispatcher = target as ViewCommandQueue
                val tag = number
                val operations = payload as List<ViewCommand>
                try {
                    val uiManager = UIManagerHelper.getUIManager(
                        dispatcher.context, 2
                    )!!
                    val view = uiManager.resolveView(tag)
                    for (operation in operations) {
                        operation.action.invoke(view)
                    }
                } catch (e: IllegalViewOperationException) {
                    for (operation in operations) {
                        val promise: Promise? = operation.promise
                        promise?.reject(e)
                    }
                }
                dispatcher.pendingTags.remove(tag)
            }

            2 -> {
                val proxy = target as VisionCameraProxy
                val frameProcessor = payload as FrameProcessor
                val threadId = number
                // The integer is passed to proxy.a, and the frame processor is set on its result.
                proxy.a(threadId).setFrameProcessor(frameProcessor)
            }

            3 -> {
                val callback = payload as Promise
                val peerId = number
                val webrtc = target as WebRTCModule
                WebRTCModule.r(webrtc, peerId, callback)
            }

            4 -> {
                val readableMap = payload as ReadableMap
                val requestCode = number
                val webrtc = target as WebRTCModule
                WebRTCModule.q(webrtc, requestCode, readableMap)
            }

            5 -> {
                val error = payload as IntentSender.SendIntentException
                val requestId = number
                val launcher = target as f_2
                f_2.b(launcher, requestId, error)
            }

            6 -> {
                val result = number
                val request = payload as Serializable
                val requester = target as ResultRelay
                val transport = requester.delegate as ResultSink
                transport.deliver(result, request)
            }

            // Released listeners are skipped. For each remaining listener, a number other than -1,
            // such as 3, is added to its flags, then pendingEvent is set and the event is invoked
            // on it.
            7 -> {
                val listeners = target as CopyOnWriteArraySet<ListenerEntry>
                for (listener in listeners) {
                    if (!listener.released) {
                        val removedIndex = number
                        if (removedIndex != -1) {
                            listener.flags.add(removedIndex)
                        }
                        listener.pendingEvent = true
                        val action = payload as ListenerEvent
                        action.invoke(listener.listener)
                    }
                }
            }

            8 -> {
                val resolution = payload as s_2
                val imageQuality = number
                val engine = target as o_2
                engine.c(imageQuality, resolution)
            }

            9 -> {
                val progress = number
                val cameraState = payload as A_2
                val engine = target as o_2
                engine.b(progress, cameraState)
            }

            10 -> {
                val exposureValue = number
                val completer = payload as SurfaceHolder
                val controller = target as ExposureController
                val isActive = controller.active

                // When active, any prior state is reset first, and checkState then throws if a
                // completer or listener is still in flight. Otherwise a listener carrying the
                // value and completer is registered and an update is requested.
                if (isActive) {
                    controller.reset()

                    val hasRunningCompleter = !(controller.runningCompleter == null)
                    Preconditions.checkState(
                        "mRunningCompleter should be null when starting set a new exposure compensation value",
                        !hasRunningCompleter
                    )

                    val hasRunningListener = !(controller.runningListener == null)
                    Preconditions.checkState(
                        "mRunningCaptureResultListener should be null when starting set a new exposure compensation value",
                        !hasRunningListener
                    )

                    val listener = ExposureResultListener(exposureValue, completer)
                    controller.runningListener = listener
                    controller.runningCompleter = completer
                    val session = controller.control as CameraControlHandle
                    session.addListener(listener)
                    session.update()
                } else {
                    val dispatcher = controller.state as EventDispatcher2
                    synchronized(dispatcher.lock) {
                        dispatcher.count = 0
                    }
                    val message = CameraInactiveException("Camera is not active.")
                    completer.fail(message)
                }
            }

            11 -> {
                // Forwards the sequence-aborted callback, using the integer as the sequence id.
                val sequenceId = number
                val captureSession = payload as CameraCaptureSession
                val adapter = target as CaptureCallbackAdapter
                val captureCallback = adapter.callback as CameraCaptureSession.CaptureCallback
                captureCallback.onCaptureSequenceAborted(captureSession, sequenceId)
            }

            else -> {
                // This branch handles every kind outside 0 to 11, forwarding a camera device error
                // with the integer as the error code.
                val error = number
                val device = payload as CameraDevice
                val adapter = target as StateCallbackAdapter
                val callback = adapter.callback as CameraDevice.StateCallback
                callback.onError(device, error)
            }
        }
    }
}
