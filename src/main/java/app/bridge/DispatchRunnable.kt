/*
 * Runs one of many unrelated small jobs chosen by an integer id, so one Runnable type can be
 * posted for camera frames, emoji font loading, semantics text diffing, preference saving, startup
 * trace reporting and more. The constructor fixes target and taskId. run() switches on the id and
 * casts target to the type that branch expects, so callers must pair the two. The secondary
 * constructor is the only way to supply frame, which branch 4 needs. The two longest jobs live in
 * private helpers that run() calls for ids 26 and 27.
 */
package app.bridge

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.util.Log
import androidx.appcompat.widget.r1_2
import androidx.camera.core.Preview
import androidx.camera.video.VideoCapture
import androidx.core.graphics.TypefaceCompat
import androidx.core.view.F_2
import app.accessibility.ContentCaptureSync
import app.camera.CameraSession
import app.camera.FrameConsumer
import app.collections.CollectionUtils
import app.dispatch.TaskRunnable
import app.emoji.FontMetadataLoader
import app.emojimeta.MetadataParser
import app.holders.ObjectBundle
import app.lifecycle.EntryMap
import app.lifecycle.ManagedCloseable
import app.lifecycle.ManagedEntry
import app.lifecycle.ReleaseGate
import app.lifecycle.ResultConsumer
import app.lists.RowViewHolder
import app.logging.Logger
import app.media.FlushGate
import app.messaging.EmojiMetadata
import app.messaging.PendingIntentWork
import app.nodes.SemanticsKeys
import app.notifications.PendingNotifier
import app.perfmetrics.ProcessState
import app.perfmetrics.TraceRecord
import app.permissions.PermissionResult
import app.permissions.PermissionStatus
import app.plugins.EntryOwner
import app.registry.RegistryKey
import app.registry.UseCaseRegistry
import app.retry.RetryScheduler
import app.retry.RetryableException
import app.semantics.NodeWithBounds
import app.semantics.SemanticsSnapshot
import app.sidesheet.SettleTask
import app.state.DebouncedState
import app.tasks.PendingCounter
import app.text.RichText
import app.util.ErrorHelper
import app.util.FontFiles
import app.video.SetupRetry
import com.facebook.react.modules.devloading.DevLoadingModule
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.perf.metrics.AppStartTrace
import com.reactnativepagerview.NestedScrollableHost
import java.util.ArrayDeque

/**
 * target is the object the chosen branch casts and acts on, and taskId picks the branch. The two
 * must match, because each branch casts target to one expected type and a mismatch throws
 * ClassCastException.
 */
class DispatchRunnable(val target: Any?, val taskId: Int) : Runnable {

  /**
   * Only the secondary constructor assigns this; any instance built through the primary
   * constructor leaves it null.
   */
  private var frame: ImageFrame? = null

  /**
   * Binds the consumer to branch 4, which hands it the frame.
   */
  constructor(consumer: FrameConsumer, frame: ImageFrame) : this(consumer, 4) {
    this.frame = frame
  }

  /**
   * Calls z on the owner, then releases every registered key by id while holding the registry's
   * lock. It walks a copy of the key set, so anything release changes in entries does not disturb
   * the walk.
   */
  private fun releaseAllLocks() {
        val owner = target as r1_2
        owner.z()
        val registry = owner.e as UseCaseRegistry
        synchronized(registry.lock) {
            val iterator = HashSet(registry.entries.keys).iterator()
            while (iterator.hasNext()) {
                val key = iterator.next() as RegistryKey
                registry.release(key.id)
            }
        }
    }

  /**
   * Loads the emoji font and its metadata, then reports the outcome to whichever callback the
   * loader holds at that moment. Nothing runs if no callback is set at the start. Any exception,
   * including a non-zero result code, a null fontHelper or a file that cannot be opened, is routed
   * to onFailed, and cleanUp runs on both the success path and the failure path.
   */
  private fun loadEmojiFonts() {
        val loader = target as FontMetadataLoader
        synchronized(loader.lock) {
            if (loader.loaderCallback == null) {
                return
            }
        }
        try {
            val font = loader.fetchFont()
            val resultCode = font.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any code other than 0 becomes an exception so that the catch block reports it; code
            // 1, for example, gives the message ending in (1).
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadata: EmojiMetadata = try {
                // The two trace sections nest, and each finally closes its own section, so both
                // end even when building the typeface or parsing the metadata throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                loader.fontHelper!!
                val typeface = TypefaceCompat.a.c(loader.context, arrayOf(font), 0)
                val buffer = FontFiles.map(loader.context, font.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadata(typeface, MetadataParser.parse(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock, so a callback cleared while loading
            // receives nothing.
            synchronized(loader.lock) {
                val callback = loader.loaderCallback
                if (callback != null) {
                    callback.onLoaded(metadata)
                }
            }
            loader.cleanUp()
        } catch (error: Throwable) {
            synchronized(loader.lock) {
                val callback = loader.loaderCallback
                if (callback != null) {
                    callback.onFailed(error)
                }
            }
            loader.cleanUp()
        }
    }

  /**
   * Runs the branch chosen by taskId against target. Each branch is independent, and any id
   * outside 0 to 28 falls into the else branch.
   */
  override fun run() {
        when (taskId) {
            0 -> {
                // Everything here runs under the relay's lock. pendingTask is cleared, then a
                // waiting frame, if any, is detached before delivery, so the same stored frame
                // cannot be delivered twice.
                val relay = target as FrameRelay
                synchronized(relay.lock) {
                    relay.pendingTask = null
                    val frame = relay.pendingFrame
                    if (frame != null) {
                        relay.pendingFrame = null
                        relay.deliver(frame)
                    }
                }
            }
            1 -> {
                val preview = target as Preview
                preview.r()
            }
            2 -> {
                val nestedScrollableHost = target as NestedScrollableHost
                nestedScrollableHost.didSetInitialIndex = true
            }
            3 -> {
                val handle = target as CameraHandle
                // When the host's a field is null, the update is skipped.
                val session = (handle.host as r1_2).a as CameraSession?
                if (session != null) {
                    session.controller.update()
                }
            }
            4 -> {
                (target as FrameConsumer).accept(frame!!)
            }
            5 -> {
                DevLoadingModule.b(target as DevLoadingModule)
            }
            6 -> {
                val tracker = target as ContentCaptureSync
                // The whole text diff runs only while the tracker is active; otherwise
                // previousNodes, previousRoot and pendingUpdate are left untouched.
                if (tracker.isActive()) {
                    val view = tracker.view
                    view.r(true)
                    // Both subtree passes compare the root read now with previousRoot, which is
                    // replaced only at the end of this branch.
                    tracker.syncSubtree(view.semanticsOwner.a(), tracker.previousRoot)
                    tracker.checkSubtree(view.semanticsOwner.a(), tracker.previousRoot)
                    val current = tracker.currentNodes()
                    val currentKeys = current.keys
                    val currentMetadata = current.metadata
                    // Each metadata long packs eight one-byte slot markers, so group g covers key
                    // indices g*8 to g*8+7. lastGroup is the last group scanned: with five
                    // metadata longs it is 3, and a map with fewer than two longs is not scanned
                    // at all.
                    val lastGroup = currentMetadata.size - 2
                    val previous = tracker.previousNodes
                    // Walk every occupied slot of the current node map and report changed text.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = currentMetadata[group]
                            // The whole-word test lets a group be passed over without visiting its
                            // slots; when the test passes, each byte is checked on its own below.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup
                                // itself. With lastGroup 3, group 1 gives 1-3 = -2, inv 1, shifted
                                // 0, so 8; group 3 gives 0, inv -1, shifted 1, so 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // The low byte holds the current slot's marker, and a value
                                    // below 128 marks the slot occupied. The shift at the end of
                                    // the loop moves the next slot's marker into place.
                                    if ((word and 0xffL) < 128L) {
                                        // Slot 5 of group 2 maps to key index 21.
                                        val nodeId = currentKeys[(group shl 3) + slot]
                                        val snapshot = previous.get(nodeId) as SemanticsSnapshot?
                                        val entry = current.get(nodeId) as NodeWithBounds?
                                        val node = if (entry != null) entry.node else null
                                        // A key in the scanned map with no node is treated as a
                                        // broken invariant: ErrorHelper.fail is called and a
                                        // NullPointerException is thrown.
                                        if (node == null) {
                                            ErrorHelper.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val config = node.config
                                        val semanticsId = node.id
                                        val properties = config.props
                                        // A node with no snapshot from the last pass has its text
                                        // reported without any comparison.
                                        if (snapshot == null) {
                                            for (property in config as Iterable<Map.Entry<*, *>>) {
                                                val key = property.key
                                                val textKey = SemanticsKeys.text
                                                if (key == textKey) {
                                                    // Only the value CollectionUtils.firstOrNull picks
                                                    // from the text list is reported; a missing list
                                                    // gives null.
                                                    val values = properties.get(textKey) as List<*>?
                                                    tracker.notifyTextChanged(
                                                        semanticsId,
                                                        (if (values != null) CollectionUtils.firstOrNull(values) as RichText? else null).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            for (property in config as Iterable<Map.Entry<*, *>>) {
                                                val key = property.key
                                                val textKey = SemanticsKeys.text
                                                if (key == textKey) {
                                                    val previousValues = snapshot.config.props.get(textKey) as List<*>?
                                                    val previousText = if (previousValues != null) CollectionUtils.firstOrNull(previousValues) as RichText? else null
                                                    val currentValues = properties.get(textKey) as List<*>?
                                                    val currentText: RichText?
                                                    if (currentValues != null) {
                                                        currentText = CollectionUtils.firstOrNull(currentValues) as RichText?
                                                    } else {
                                                        currentText = null
                                                    }
                                                    // Reports only when the first text value differs
                                                    // from the previous snapshot's by equals, so
                                                    // unchanged text sends nothing.
                                                    if (previousText != currentText) {
                                                        tracker.notifyTextChanged(semanticsId, currentText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only lastGroup yields a count other than 8, so this ends the
                                // scan after the final group's slots.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            // Also reached when the whole-word test skips a group, so the loop
                            // still stops at lastGroup in that case.
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The diff above reads previous, so it must finish before this clear. The map
                    // is then rebuilt from the current nodes, and the next run compares against
                    // this pass.
                    previous.clear()
                    val latest = tracker.currentNodes()
                    val latestKeys = latest.keys
                    val latestValues = latest.values
                    val latestMetadata = latest.metadata
                    val lastLatestGroup = latestMetadata.size - 2
                    // Store a fresh snapshot for every occupied slot.
                    if (lastLatestGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = latestMetadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastLatestGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        // Keys and values share one index, so the value in the
                                        // same slot gives the node for each key.
                                        val index = (group shl 3) + slot
                                        val nodeId = latestKeys[index]
                                        val entry = latestValues[index] as NodeWithBounds
                                        previous.set(nodeId, SemanticsSnapshot(entry.node, tracker.currentNodes()))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastLatestGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Replacing previousRoot last means the subtree passes on the next run compare
                    // against this pass's root; pendingUpdate is cleared after that.
                    tracker.previousRoot = SemanticsSnapshot(view.semanticsOwner.a(), tracker.currentNodes())
                    tracker.pendingUpdate = false
                }
            }
            7 -> {
                val task = target as SettleTask
                // posted is cleared before anything else. When i exists and h() returns true,
                // settling continues toward targetState; otherwise x(targetState) is applied only
                // while behavior.h equals 2.
                task.posted = false
                val behavior = task.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.h()) {
                    task.continueSettling(task.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(task.targetState)
                }
            }
            8 -> {
                val scheduler = target as RetryScheduler
                // Only RetryableException is caught, and any other exception escapes run. On a
                // retryable failure, the retry runnable is removed from a main-looper handler and
                // posted again to run 1000 ms later.
                try {
                    scheduler.attempt()
                } catch (exception: RetryableException) {
                    val handler = Handler(Looper.getMainLooper())
                    val retry = scheduler.retryRunnable
                    handler.removeCallbacks(retry)
                    handler.postDelayed(retry, 1000L)
                }
            }
            9 -> {
                val counter = target as PendingCounter
                // Under the lock, a closed counter ignores the call. Otherwise one pending item is
                // subtracted: from 1 it reaches 0 and finish() is called, while from 0 it reaches
                // -1 and an IllegalStateException is stored in error instead. Above 1, nothing
                // else happens.
                synchronized(counter.lock) {
                    if (!counter.closed) {
                        counter.pendingCount -= 1L
                        val remaining = counter.pendingCount
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val failure = IllegalStateException()
                                synchronized(counter.lock) {
                                    counter.error = failure
                                }
                            } else {
                                counter.finish()
                            }
                        }
                    }
                }
            }
            10 -> {
                (target as ManagedCloseable).close()
            }
            11 -> {
                val gate = target as ReleaseGate
                // requested is set before advance() runs, so the flag is already true during that
                // call.
                gate.requested = true
                gate.advance()
            }
            12 -> {
                (target as ViewCheck).check()
            }
            13 -> {
                // A null entry map means there is nothing to refresh. Otherwise every value is
                // cast to ManagedEntry and refreshed, and a value of any other type throws
                // ClassCastException.
                val entries = (target as EntryOwner).entries as EntryMap?
                if (entries != null) {
                    for (entry in entries.values) {
                        (entry as ManagedEntry).refresh()
                    }
                }
            }
            14 -> {
                (target as com.google.android.material.textfield.b_2).t(true)
            }
            15 -> {
                val delegate = target as com.google.android.material.textfield.d_2
                // The same popup state is passed to t and then stored in m.
                val popupShowing = delegate.h.isPopupShowing
                delegate.t(popupShowing)
                delegate.m = popupShowing
            }
            16 -> {
                (target as TextInputLayout).d.requestLayout()
            }
            17 -> {
                val bundle = target as ObjectBundle
                // Holds the deque's monitor while the deque is read and the editor is committed.
                // Each item is followed by the separator in third, so items a and b with separator
                // "," give "a,b,", and an empty deque stores an empty string. commit() writes
                // synchronously on the calling thread.
                synchronized(bundle.fourth as ArrayDeque<*>) {
                    val editor = (bundle.first as SharedPreferences).edit()
                    val key = bundle.second as String
                    val builder = StringBuilder()
                    for (item in bundle.fourth as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(bundle.third as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            18 -> {
                val work = target as PendingIntentWork
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + work.intent.action + " finishing.")
                work.completion.finish(null)
            }
            19 -> {
                val gate = target as FlushGate
                // flushRequested is set before advance() runs, so the flag is already true during
                // that call.
                gate.flushRequested = true
                gate.advance()
            }
            20 -> {
                // Same refresh pass as branch 13, except that the entry map comes from the
                // bundle's fourth slot.
                val entries = (target as ObjectBundle).fourth as EntryMap?
                if (entries != null) {
                    for (entry in entries.values) {
                        (entry as ManagedEntry).refresh()
                    }
                }
            }
            21 -> {
                (target as PendingNotifier).flush()
            }
            22 -> {
                // Always delivers GRANTED with false, without checking any permission state.
                val result = PermissionResult(PermissionStatus.GRANTED, false)
                (target as ResultConsumer).accept(result)
            }
            23 -> {
                val itemView = (target as RowViewHolder).itemView
                F_2.c(itemView)
            }
            24 -> {
                val appStartTrace = target as AppStartTrace
                // Builds one app-start record with three children. The parent starts at e.a and
                // measures e.c(h). The children are onCreate from e to f, onStart from f to g and
                // onResume from g to h, each starting at its first mark's a and measuring c
                // against the second mark.
                val builder = TraceRecord.newBuilder()
                builder.setName(com.google.firebase.perf.util.b_2.APP_START_TRACE_NAME.toString())
                builder.setStartTime(appStartTrace.e.a)
                builder.setDuration(appStartTrace.e.c(appStartTrace.h))
                // Sized for exactly the three phase children added below.
                val children = ArrayList<TraceRecord>(3)
                val onCreate = TraceRecord.newBuilder()
                onCreate.setName(com.google.firebase.perf.util.b_2.ON_CREATE_TRACE_NAME.toString())
                onCreate.setStartTime(appStartTrace.e.a)
                onCreate.setDuration(appStartTrace.e.c(appStartTrace.f))
                children.add(onCreate.build() as TraceRecord)
                val onStart = TraceRecord.newBuilder()
                onStart.setName(com.google.firebase.perf.util.b_2.ON_START_TRACE_NAME.toString())
                onStart.setStartTime(appStartTrace.f.a)
                onStart.setDuration(appStartTrace.f.c(appStartTrace.g))
                children.add(onStart.build() as TraceRecord)
                val onResume = TraceRecord.newBuilder()
                onResume.setName(com.google.firebase.perf.util.b_2.ON_RESUME_TRACE_NAME.toString())
                onResume.setStartTime(appStartTrace.g.a)
                onResume.setDuration(appStartTrace.g.c(appStartTrace.h))
                children.add(onResume.build() as TraceRecord)
                builder.addAllChildren(children)
                // The session from i.a() is attached before build. The finished record is then
                // handed to the dispatcher's executor as a TaskRunnable with id 18 and the
                // FOREGROUND_BACKGROUND state.
                builder.addSession(appStartTrace.i.a())
                val record = builder.build() as TraceRecord
                val processState = ProcessState.FOREGROUND_BACKGROUND
                val dispatcher = appStartTrace.b
                dispatcher.executor.execute(TaskRunnable(dispatcher, record, processState, 18))
            }
            25 -> {
                val state = target as DebouncedState
                state.scheduled = false
                val idle: Boolean = false
                val values = state.values
                values.update(null, idle)
                state.handler.cancel(state.pendingTask)
            }
            26 -> {
                this.releaseAllLocks()
            }
            27 -> {
                this.loadEmojiFonts()
            }
            28 -> {
                val retry = (target as com.reactnativecommunity.geolocation.n_2).c as SetupRetry
                // A cancelled retry does nothing. Otherwise the attempt number is logged, and once
                // setupFuture completes, a TaskRunnable with id 11 carrying the request and
                // settings runs on the recorder's executor.
                if (!retry.cancelled) {
                    Logger.debug("Recorder", "Retry setupVideo #" + retry.attemptCount)
                    val recorder = retry.recorder
                    recorder.setupFuture().addListener(TaskRunnable(retry, retry.request, retry.settings, 11), recorder.executor)
                }
            }
            else -> {
                // Every taskId not matched above, including negative ones, lands here, so target
                // must be a VideoCapture.
                val videoCapture = target as VideoCapture<*>
                videoCapture.r()
            }
        }
  }
}
