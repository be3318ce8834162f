/*
 * Routes many unrelated single-method callback interfaces through one class: each override casts
 * target to the type that use needs and forwards the call, and where several uses share a method,
 * kind picks the branch. Permission results, image requeueing, IME content commits, task
 * listeners, window insets, completers and map callbacks all pass through here. The adapter holds
 * no state beyond target and kind, and any locking is on the target's own lock. Every method casts
 * target without checking, so a caller must pair each kind with a target of the matching type or
 * the call throws ClassCastException.
 */
package callbacks

import actions.Action
import android.app.Activity
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.core.impl.m0_2
import androidx.camera.core.impl.n0_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.c_2
import androidx.core.view.d_2
import androidx.core.view.t0_2
import androidx.core.view.v0_2
import androidx.core.view.w0_2
import androidx.core.view.x0_2
import audio.AudioSource
import camera.ClosableImage
import camerarepository.CameraRepository
import codescanner.ScanSession
import com.facebook.cache.common.CacheKey
import com.facebook.common.internal.Predicate
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.WritableMap
import com.facebook.react.views.safeareaview.ReactSafeAreaView
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.SnapshotCompleteCallback
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl
import com.mapbox.maps.plugin.locationcomponent.PuckLocatedAtPointListener
import com.gardalor.WebRTCModule.m_2
import com.urbanairship.UALog
import com.urbanairship.android.layout.view.LinearLayoutView
import com.urbanairship.android.layout.view.ScrollLayoutView
import com.urbanairship.android.layout.widget.ClippableFrameLayout
import com.urbanairship.android.layout.widget.PagerRecyclerView
import com.urbanairship.messagecenter.MessageItemView
import com.urbanairship.permission.PermissionsActivity
import compat.PermissionCompat
import concurrent.Completer
import concurrent.CompleterResolver
import contentinfo.PlatformContentBuilder
import execution.CompleterRunnable
import fetching.FetchRunnable
import app.futures.AsyncFunction as AsyncTransform
import graphics.EdgeInsets
import handlers.SuccessHandler
import inputcontent.InputContent
import inputhandling.ContentCommitHandler
import kotlin.jvm.internal.Ref
import permissions.PermissionStatus
import preferencecenter.PreferenceCenterModel
import providers.ValueSupplier
import reprocessing.ImageQueue
import results.ContinuationInput
import results.TaskValue
import runtime.RuntimeConfig
import taskutil.TaskWrappers
import tasks.CompleteListener
import tasks.FailureListener
import tasks.SuccessListener
import tasks.ContinuationStep as TaskContinuation
import toggles.BooleanListener
import transforms.FutureTransform
import util.ExecutorSource
import viewactions.ViewCommand
import work.FetchOperation

/**
 * Adapter that implements many single-method callback interfaces; [kind] selects the
 * behaviour for methods shared by several uses, and [target] is the object acted upon.
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int,
    ) : ContentCommitHandler, BooleanListener, OnApplyWindowInsetsListener, ActivityResultCallback<Any?>, ValueSupplier, m0_2, SuccessListener, FailureListener, CompleteListener, AsyncTransform, Action, CompleterResolver, ViewCommand, TaskContinuation, Predicate<Any?>, SnapshotCompleteCallback, QueryFeaturesCallback, m_2 {
    override fun then(input: Any?): Task<*> {
        // The cast only checks the input's type; the returned task is built from target alone.
        input as ContinuationInput
        return TaskWrappers.wrap(target as TaskValue)
    }

    override fun onSuccess(result: Any?) {
        (target as SuccessHandler).invoke(result)
    }

    /**
     * Handles a permission request result; the status always travels in the extras while the
     * result code is always RESULT_OK.
     */
    override fun onActivityResult(result: Any?) {
        val granted = result as Boolean
        val activity = target as PermissionsActivity
        // Reading the pending request and then clearing the field means a repeated callback finds
        // null and returns before sending anything.
        val request = activity.h ?: return
        activity.h = null

        val permission = request.permission
        val shouldShowRationaleAfter = PermissionCompat.shouldShowRequestPermissionRationale(activity, permission)
        // Time from the stored request time to now, used below to spot a denial that came back
        // almost at once.
        val duration = System.currentTimeMillis() - request.requestTime
        val shouldShowRationaleBefore = request.shouldShowRationale
        UALog.v("Received permission result: permission %s, shouldShowRequestPermissionRationale before: %s, shouldShowRequestPermissionRationale after: %s, granted: %s, time: %s", permission, shouldShowRationaleBefore, shouldShowRationaleAfter, granted, duration)

        val extras = Bundle()
        if (granted) {
            extras.putString("PERMISSION_STATUS", PermissionStatus.GRANTED.name)
        } else {
            extras.putString("PERMISSION_STATUS", PermissionStatus.DENIED.name)

            // A denial within two seconds with no rationale shown before or after counts as silent.
            val silentlyDenied = duration <= 2000L && !shouldShowRationaleAfter && !shouldShowRationaleBefore
            // Example: denied after 1500 ms with no rationale before or after gives
            // SILENTLY_DENIED true; the same denial after 2500 ms, or with either rationale flag
            // set, adds nothing.
            if (silentlyDenied) {
                extras.putBoolean("SILENTLY_DENIED", true)
            }
        }
        request.resultReceiver.send(Activity.RESULT_OK, extras)
        activity.i()
    }

    override fun f(imageReader: n0_2) {
        val queue = target as ImageQueue
        // The lock makes the closed check and the queueing one step, so no image is queued after
        // the queue is closed.
        synchronized(queue.lock) {
            if (!queue.closed) {
                imageReader.m()?.image?.let { image ->
                    if (queue.overrideTimestamp) {
                        val timestamp = queue.timestamp
                        // A stored timestamp of -1 means none is set, and the image keeps its own
                        // timestamp.
                        if (timestamp != -1L) {
                            image.timestamp = timestamp
                        }
                    }
                    queue.imageWriter.queueInputImage(image)
                }
            }
        }
    }

    override fun applyAsync(input: Any?): ListenableFuture<*> {
        return (target as FutureTransform).invoke(input) as ListenableFuture<*>
    }

    override fun perform(view: View): Boolean {
        val itemView = target as MessageItemView
        // Runs the item view's listener only when one is set, yet reports the event handled either
        // way.
        itemView.h?.onClick(itemView)
        return true
    }

    override fun commitContent(contentInfo: InputContent, flags: Int, bundle: Bundle?): Boolean {
        var r0 = bundle
        val sdkInt = Build.VERSION.SDK_INT
        // Flag 1 asks for read access to the content URI.
        if (sdkInt >= 25 &&
            0 != flags and 1) {
            try {
                (contentInfo.impl as BackgroundScreen).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // If the read grant cannot be obtained the content is refused and nothing is
                // delivered.
                return false
            }
            val token = (contentInfo.impl as BackgroundScreen).inputContentInfo as Parcelable
            // Copies the caller's bundle instead of editing it, or starts a new one when none was
            // given.
            r0 = if (r0 == null) {
                Bundle()
            } else {
                Bundle(r0)
            }
            r0.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", token)
        }

        val description = (contentInfo.impl as BackgroundScreen).description
        val screen = contentInfo.impl as BackgroundScreen
        val clip = ClipData(description, ClipData.Item(screen.contentUri))
        val builder: c_2
        // API 31 and later use the platform-backed builder; older versions fill the compat
        // builder's fields by hand.
        if (sdkInt >= 31) {
            builder = PlatformContentBuilder(clip, 2)
        } else {
            val compatBuilder = d_2()
            builder = compatBuilder
            compatBuilder.b = clip
            compatBuilder.c = 2
        }
        builder.g(screen.linkUri)
        builder.d(r0)

        val result = ViewCompat.performReceiveContent(target as AppCompatEditText, builder.build())
        // performReceiveContent returns whatever content was not consumed, so null means all of it
        // was taken and the commit counts as accepted.
        return (result == null)
    }

    override fun onFailure(error: Exception) {
        Log.e("CodeScannerPipeline", "Failed to process Image!", error)
        (target as ScanSession).listener.onError(error)
    }
    override fun onComplete(it: Task<*>) {
        (target as ClosableImage).close()
    }

    /**
     * Latches the flag: true sets it, false leaves it as it was, so it never goes back to false
     * here.
     */
    override fun onChanged(value: Boolean) {
        val ref = target as Ref.BooleanRef
        if (value) {
            ref.element = true
        }
    }

    override fun g(text: String, list: ArrayList<*>) {
        val array = Arguments.createArray()
        // Each list element must be a WritableMap; it is copied into a bridge array so the
        // callback receives the text and the array as two arguments.
        for (item in list as ArrayList<WritableMap>) {
            array.pushMap(item)
        }
        val args = arrayOf<Any>(text, array)
        (target as Callback).invoke(*args)
    }

    /**
     * Kind 19 releases on the audio source's executor, kind 20 stores the completer for camera
     * deinit, and any other kind starts a fetch; the returned string labels the pending work.
     */
    override fun attachCompleter(completer: Completer): Any? {
        if (kind == 19) {
            val source = target as AudioSource
            source.executor.execute(CompleterRunnable(source, completer, 20))
            return "AudioSource-release"
        } else if (kind == 20) {
            val repository = target as CameraRepository

            // The completer is stored under the repository's lock so other code using that lock
            // sees it consistently.
            synchronized(repository.lock) {
                repository.deinitCompleter = completer
                return "CameraRepository-deinit"
            }
        }
        val operation = target as FetchOperation
        ExecutorSource.executor().execute(FetchRunnable(operation, completer, 5))
        // The label includes uptime in milliseconds so separate fetches of one operation can be
        // told apart.
        return "$operation [fetch@${SystemClock.uptimeMillis()}]"
    }

    override fun get(): Any? {
        val result: Any?
        if (kind == 16) {
            result = (target as PreferenceCenterModel).state
        } else {
            // Gives null when the current configuration has no settings.
            result = (target as RuntimeConfig).provider.current().settings?.value
        }
        return result
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Kinds 4, 5, 6 and 9 are handled here; any other kind goes to the safe area view at the
        // end.
        when (kind) {
                4 -> {
                val parent = (target as LinearLayoutView)
                val sdkInt = Build.VERSION.SDK_INT

                val builder: x0_2
                // Picks the insets builder by API level: R (30) and above, then Q (29), then a
                // fallback for older versions.
                if (sdkInt >= Build.VERSION_CODES.R) {
                    builder = w0_2()
                } else if (sdkInt >= Build.VERSION_CODES.Q) {
                    builder = v0_2()
                } else {
                    builder = t0_2()
                }

                builder.c(WindowInsetsCompat.Type.systemBars(), EdgeInsets.NONE)

                val builtInsets = builder.b()

                // Every child receives the built insets instead of the incoming ones, and those
                // built insets are also what is returned.
                for (index in 0 until parent.childCount) {
                    ViewCompat.c(parent.getChildAt(index), builtInsets)
                }
                return builtInsets
            }
            5 -> {
                return ViewCompat.c(target as ClippableFrameLayout, insets)
            }

            6 -> {
                return ViewCompat.c(target as View, insets)
            }

            9 -> {
                val parent = target as PagerRecyclerView
                // Each child gets the unchanged insets, which are then returned as is.
                for (index in 0 until parent.childCount) {
                    ViewCompat.c(parent.getChildAt(index), insets)
                }
                return insets
            }
        }
        return ReactSafeAreaView.a(target as ReactSafeAreaView, view, insets)
    }

    override fun apply(t: Any?): Boolean {
        return ImagePipeline.a((target as Uri), t as CacheKey)
    }

    override fun run(expected: Expected<*, *>) {
        // Kind 27 hands the result to the snapshotter; every other kind goes to the location puck
        // listener.
        return when (kind) {
            27 -> Snapshotter.b((target as Snapshotter), expected)
            else -> LocationComponentPluginImpl.c((target as PuckLocatedAtPointListener), expected)
        }
    }

    override fun perform() {
        (target as androidx.fragment.app.x0_2).a()
    }
}
