/*
 * Runs one of many unrelated actions chosen by an integer kind, so that a single Runnable class
 * can be posted for each of them. Each branch of run casts the stored target to the type its kind
 * expects and then cleans it up, notifies its listeners, or dispatches its work. Kinds 0 through
 * 18 each name a target type. Any other value is treated as an EventManager whose stored events
 * are deleted. Several branches take a lock owned by the target, so they coordinate with other
 * code that uses the same lock.
 */
package app.core2

import android.app.Activity
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.HandlerThread
import android.view.Surface
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import app.actions.ApplicationAction
import app.actions.TokenAction
import app.bridge.FrameSink
import app.bridge4.EventCollector
import app.bridge4.MultiAdapter
import app.camera.AvailabilityCallbackWrapper
import app.concurrent.ResultCompleter
import app.events.DeleteEventsMessage
import app.events.EventManager
import app.events.storage.EventDaoImpl
import app.logging.Log
import app.recreate.RecreateHelper
import app.recreate.RecreateLifecycleCallbacks
import app.task.AnimationTask
import app.util.LogUtils
import app.util.StreamUtils
import app.work.CompleterHolder
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.views.textinput.ReactEditText
import com.facebook.react.views.view.ReactViewGroup
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.carousel.CarouselLayoutManager
import com.swmansion.worklets.AndroidUIScheduler
import com.urbanairship.UALog
import com.urbanairship.analytics.data.AnalyticsDatabase_Impl
import com.urbanairship.iam.adapter.html.HtmlActivity
import java.io.InputStream
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.zip.ZipInputStream

/**
 * The target is held as Any? and cast only inside run, so a mismatch between kind and target type
 * shows up as a ClassCastException when the task runs, not when it is built.
 */
class ActionRunnable(val target: Any?, val kind: Int) : Runnable {

    // Triggers the UI scheduler only while it is still active
    private fun triggerIfActive() {
        val scheduler = target as AndroidUIScheduler
        // Reading the flag and calling triggerUI under the same lock on scheduler.b keeps other
        // holders of that lock from changing the flag between the check and the trigger.
        synchronized(scheduler.b) {
            if (scheduler.b.get()) {
                scheduler.triggerUI()
            }
        }
    }

    override fun run() {
        // Every value outside 0 to 18, such as 19 or -1, falls to the else branch and must carry
        // an EventManager.
        when (kind) {
            0 -> {
                val target = target as TaskHolder
                target.task.execute()
            }
            1 -> {
                val target = target as FrameSink
                target.clear()
            }
            2 -> {
                val target = target as BatchDispatcher
                // Dispatch and clear happen under target.lock, so another holder of the lock
                // cannot add to pending between the two steps. The finally clears the batch even
                // when dispatch throws, so a failing batch is not sent again on the next run.
                synchronized(target.lock) {
                    if (target.pending.isNotEmpty()) {
                        try {
                            target.dispatch(target.pending)
                        } finally {
                            target.pending.clear()
                        }
                    }
                }
            }
            3 -> {
                val target = target as LinkedHashSet<SessionCallback>
                // A LinkedHashSet iterates in insertion order, so callbacks are delivered in the
                // order they were added, and each callback receives itself as the argument.
                for (callback in target) {
                    callback.deliver(callback)
                }
            }
            4 -> {
                val target = target as ProcessingCaptureSession

                Log.debug("ProcessingCaptureSession", "== deInitSession (id=${target.id})")

                // The teardown order is log, call b(), then clear the collections and reset h_3
                // under e_3, and finally stop the handler thread outside that lock.
                val sessionProcessor = target.sessionProcessor
                Log.info("SessionProcessorBase", "deInitSession: cameraId=${sessionProcessor.f}")

                sessionProcessor.b()

                synchronized(sessionProcessor.e_3) {
                    // Each element of d has a() called on it before d is cleared, so no element is
                    // dropped without that call.
                    sessionProcessor.d.forEach { surface -> surface.a() }
                    sessionProcessor.d.clear()
                    sessionProcessor.a.clear()
                    sessionProcessor.b.clear()
                    sessionProcessor.h_3 = -1
                }

                // quitSafely lets messages already queued on the thread finish, and setting c to
                // null makes a second kind-4 run skip this step.
                sessionProcessor.c?.let { handlerThread: HandlerThread ->
                    handlerThread.quitSafely()
                    sessionProcessor.c = null
                }
            }
            5 -> {
                val target = target as InputStream
                // Kinds 5 and 6 share this helper, and a ZipInputStream takes it because it is an
                // InputStream.
                StreamUtils.closeQuietly(target)
            }
            6 -> {
                val target = target as ZipInputStream
                StreamUtils.closeQuietly(target)
            }
            7 -> {
                val target = target as AnimationTask
                val d = target.result
                // A null result delivers nothing. A result with a value goes only to the success
                // listeners, and one without a value passes its exception to the failure
                // listeners.
                if (d != null) {
                    val value = d.value
                    if (value != null) {
                        synchronized(target) {
                            // The listener list is copied under the task's lock, so a listener
                            // that adds or removes listeners from inside its callback does not
                            // disturb this pass.
                            ArrayList(target.successListeners).forEach { it.onResult(value) }
                        }
                    } else {
                        val e: Throwable? = d.exception
                        synchronized(target) {
                            val arrayList = ArrayList(target.failureListeners)

                            // With no failure listener the error is only logged, and
                            // return@synchronized leaves just the lock block, not run.
                            if (arrayList.isEmpty()) {
                                LogUtils.warning("Lottie encountered an error but no failure listener was added:", e)
                                return@synchronized
                            }

                            arrayList.forEach { it.onResult(e) }
                        }
                    }
                }
            }
            8 -> {
                val target = target as EventCollector

                // sendEvent runs before listeners.release(), so the event is sent while the
                // listeners are still in place.
                target.sendEvent(target.createEventTime(), 1028, MultiAdapter(2))
                target.listeners.release()
            }
            9 -> {
                val target = target as SphericalGLSurfaceView
                val surface: Surface? = target.h
                // Players are detached with setVideoOutput(null) only when a surface exists, and
                // this happens before that surface is released.
                if (surface != null) {
                    for (listener in target.a) {
                        listener.player.setVideoOutput(null)
                    }
                }
                val surfaceTexture: SurfaceTexture? = target.g
                surfaceTexture?.release()
                surface?.release()
                // Both fields are nulled after release, so a repeated kind-9 run finds nothing to
                // release again.
                target.g = null
                target.h = null
            }
            10 -> {
                triggerIfActive()
            }
            11 -> {
                val target = target as AvailabilityCallbackWrapper
                target.callback.onCameraAccessPrioritiesChanged()
            }
            12 -> {
                val target = target as CarouselLayoutManager
                target.o0()
            }
            13 -> {
                val target = target as UIManagerModule
                target.uiImplementation.dispatchViewUpdates(-1)
            }
            14 -> {
                val target = target as Activity
                // A finishing activity is left alone. On API 28 and later a plain recreate is
                // used.
                if (!target.isFinishing) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        target.recreate()
                        return
                    }

                    // On API 26 or 27 the reflective path needs RecreateHelper.relaunchMethod, and
                    // when it is missing the branch below falls back to a plain recreate.
                    val affectedByEmbeddedRecreateBug =
                        Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                    val relaunchMethod = RecreateHelper.relaunchMethod
                    val lazyFieldsAreMissing = relaunchMethod == null

                    // API 26/27 can only be relaunched through the activity thread
                    if (affectedByEmbeddedRecreateBug && lazyFieldsAreMissing) {
                        target.recreate()
                        return
                    }

                    // The reflective path runs only when a stop method was found. Otherwise, or
                    // when the token or main thread read back null, control reaches the plain
                    // recreate at the end.
                    if (RecreateHelper.performStopMethod != null || RecreateHelper.performStopFallbackMethod != null) {
                        try {
                            val mActivityToken = RecreateHelper.tokenField[target]
                            if (mActivityToken != null) {
                                val mMainThread = RecreateHelper.mainThreadField[target]
                                if (mMainThread != null) {
                                    val application = target.application
                                    // The lifecycle callbacks are registered and the TokenAction
                                    // is posted before the relaunch, so they are in place when the
                                    // activity is torn down and rebuilt.
                                    val callbacks = RecreateLifecycleCallbacks(target)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val mainHandler = RecreateHelper.mainHandler
                                    mainHandler.post(
                                        TokenAction(
                                            callbacks,
                                            mActivityToken,
                                            false,
                                            9
                                        )
                                    )
                                    var success = false
                                    try {
                                        if (affectedByEmbeddedRecreateBug) {
                                            // relaunchMethod cannot be null here, because on API
                                            // 26 or 27 with a null method the branch returned
                                            // earlier.
                                            relaunchMethod!!.invoke(
                                                mMainThread,
                                                mActivityToken,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        } else {
                                            target.recreate()
                                        }

                                        success = true
                                    } finally {
                                        // Exactly one ApplicationAction is posted on each path. On
                                        // failure this finally posts it, the exception then skips
                                        // the post below, and the catch leads to a plain recreate.
                                        // On success only the post below runs.
                                        if (!success) {
                                            mainHandler.post(
                                                ApplicationAction(application, callbacks, false, 9)
                                            )
                                        }
                                    }

                                    mainHandler.post(
                                        ApplicationAction(application, callbacks, false, 9)
                                    )
                                    return
                                }
                            }
                        } catch (ignored: Throwable) {
                            // falls back to a plain recreate below
                        }
                    }
                    target.recreate()
                }
            }
            15 -> {
                // The cast allows null, so a null target does nothing. A ReactEditText uses
                // requestFocusFromJS, and any other EditText uses requestFocus.
                val target = target as EditText?
                if (target is ReactEditText) {
                    target.requestFocusFromJS()
                } else {
                    target?.requestFocus()
                }
            }
            16 -> {
                val target = target as HtmlActivity
                target.k(0L)
            }
            17 -> {
                val target = target as ReactViewGroup?
                val parent: ViewParent? = target?.parent
                // The view is removed only when its parent is a ViewGroup, so a null or detached
                // view is ignored.
                if (parent is ViewGroup) {
                    parent.removeView(target)
                }
            }
            18 -> {
                val target = target as CompleterHolder
                val completer = target.completer as ResultCompleter?
                if (completer != null) {
                    completer.set(null)
                    target.completer = null
                }
            }
            else -> {
                val target = target as EventManager
                UALog.i(null, DeleteEventsMessage.INSTANCE)
                val store = target.eventStore
                // Deletes all stored events in a single transaction
                synchronized(store.lock) {
                    // Holding store.lock serializes this delete with other code that uses the same
                    // store lock.
                    val dao = store.dao as EventDaoImpl
                    val database = dao.database as AnalyticsDatabase_Impl
                    database.assertNotSuspendingTransaction()
                    val deleteAllStatement = dao.deleteAllStatement
                    // The acquired statement goes back in the outer finally even when the
                    // transaction throws. endTransaction in the inner finally rolls back unless
                    // setTransactionSuccessful was reached.
                    val statement = deleteAllStatement.acquire()
                    try {
                        database.beginTransaction()
                        try {
                            statement.executeUpdateDelete()
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    } finally {
                        deleteAllStatement.release(statement)
                    }
                }
            }
        }
    }
}
