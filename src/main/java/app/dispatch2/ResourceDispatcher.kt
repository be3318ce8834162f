/*
 * Bundles many unrelated jobs into one class: a MediaCodec wrapper, a pointer hit-path tree, a
 * subtitle cue store, an image header reader, an encoder-profile cache, a constraint-layout
 * measurer, a connectivity watcher, a lazy value, a to-string builder and several task and Rx
 * callbacks. Each constructor fixes `tag` and stores its collaborators in the untyped slots
 * `ref0`, `ref1` and `ref2`, and every method casts those slots back to the types that one
 * constructor wrote. Calling a method on an instance built by a different constructor therefore
 * typically ends in a cast exception. `tag` decides the branch only in `registerEncoder`, `get`,
 * `onSuccess` and `toString`. The name-carrying listener callbacks drop the name and hand their
 * values to `enqueue`, which puts a `QueuedEvent` on the blocking queue held in `ref2`.
 */
package app.dispatch2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.Choreographer
import android.view.Surface
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.EncoderProfilesProxy
import androidx.camera.viewfinder.t_2
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.widget.ConstraintLayout
import arrayops.ArrayOps
import callbacks.ResultCallback
import checks.ArgumentChecks
import choreo.FrameCallbackRelay
import codec.CodecAdapter
import codec.FrameRenderedRelay
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.resource.bitmap.ImageReader
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.facebook.react.bridge.Promise
import com.google.android.gms.internal.measurement.d1_2
import com.google.android.gms.tasks.Task
import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion
import com.mapbox.common.TileRegionCallback
import com.mapbox.common.TileRegionError
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.javax.inject.Provider
import com.ixsafen.workflow.WorkflowConfig
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModule
import common.EncoderDefaults
import common.PlainToStringEntry
import concurrent.Completer
import concurrent.PendingFuture
import configdata.ConfigRepository
import connectivity.NetworkWatcher
import core.DeviceQuirks
import core.NodeHolder
import crash.CustomKeyStore
import crash.PendingTasks
import crypto.CryptoInfoHolder
import encoderapi.ValueEncoder
import encoderconfig.EncoderRegistry
import engine.LoadEngine
import engine.LoadJob
import eventtypes.EventType
import events.QueuedEvent
import flowconfig.RemoteConfigInteractor
import flowdata.FlowRepository
import frames.FrameScheduler
import futures.ResultChecks
import id.RecordSource
import image.RealLoader
import imageparse.HeaderParser
import inject.InstanceFactory
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.zip.ZipFile
import layout.LayoutPosition
import loader.LoaderCallbacks
import measure.MeasureCallback
import measure.MeasureSpec
import media.Checks
import media.PlatformUtil
import network.OnlineObserver
import nodes.ModifierNode
import offline.PackState
import ordering.NaturalOrder
import pointer.PointerNode
import pool.BufferPool
import quirks.ProfileFilter
import records.MetadataRecord
import records.RecordKind
import remoteconfig.RemoteConfigSource
import repository.RepositoryProvider
import request.ResourceReadyCallback
import rxdisposable.SequentialSlot
import rxops.DelayedSingle
import rxsupport.DisposableSlots
import scatter.LongArrays
import scatter.LongObjectMap
import scatter.ObjectList
import scatter.PointerChangeMap
import scatter.ScatterMaps
import schedulers.SchedulersFactory
import solver.SizeBehaviour
import sorting.IndexedComparator
import empties.ObjectArrays
import splits.SplitDirectory
import splits.ZipEntryProcessor
import splits.ZipExtractor
import status.StatusKind
import subtitles.CueEntry
import support.ListDifferFactory
import support.ProtoEncoderDefaults
import tasks.CompletionListener
import tasks.ThrowableTask
import tasks.ValueTask
import text.SubtitleTrack
import tostring.ToStringEntry
import tracking.SessionEventListener
import vector.NodeVector
import video.FrameRenderListener
import workflow.WorkflowInteractor
import zip.ZipEntryTask

/**
 * Implements many listener and adapter interfaces at once, so one instance answers only the calls
 * that match the slots its constructor filled.
 */
class ResourceDispatcher : CompletionListener, InstanceFactory, CodecAdapter, ZipEntryProcessor,
    EncoderProfilesProvider, TileRegionCallback, ResultCallback<Any?>, EncoderRegistry, ImageReader,
    OnlineObserver, SubtitleTrack, SessionEventListener, SingleObserver<Any?> {
    /**
     * Set by every constructor; the value 17 makes `toString` render the linked entry list, 2 and
     * 15 select branches in `get` and `onSuccess`, and other values fall through to the default
     * branches.
     */
    @JvmField
    var tag: Int = 0

    /**
     * Meaning depends on the constructor, for example the MediaCodec for tag 4, the class name for
     * tag 17 and the profile provider for tag 12.
     */
    @JvmField
    var ref0: Any? = null

    @JvmField
    var ref1: Any? = null

    @JvmField
    var ref2: Any? = null

    /**
     * Stores the arguments out of positional order: `second` goes to `ref2`, `first` to `ref0` and
     * `third` to `ref1`; `flag` is not stored.
     */
    constructor(tag: Int, second: Any?, first: Any?, third: Any?, flag: Boolean) {
        this.tag = tag
        ref2 = second
        ref0 = first
        ref1 = third
    }

    companion object {
        @JvmField
        var instance: ResourceDispatcher? = null

        /**
         * Reports true if any known network can reach the internet, using the callback's own
         * `isOnline` value for the network that changed instead of querying its capabilities.
         */
        @JvmStatic
        fun onConnectivityChange(dispatcher: ResourceDispatcher, network: Network, isOnline: Boolean) {
            // Reads the ConnectivityManager that the tag-22 constructor stored in `ref1`.
            val allNetworks = (dispatcher.ref1 as ConnectivityManager).allNetworks
            var anyOnline = false
            for (candidate in allNetworks) {
                val online: Boolean
                if (candidate == network) {
                    online = isOnline
                } else {
                    val networkCapabilities = (dispatcher.ref1 as ConnectivityManager).getNetworkCapabilities(candidate)
                    online = networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                // Stops at the first online network, so one reachable network is enough; with no
                // networks at all the result stays false.
                if (online) {
                    anyOnline = true
                    break
                }
            }
            val callbacks = dispatcher.ref2 as LoaderCallbacks
            // The loader is held through a reference whose `get` can return null; once it does,
            // the callbacks are shut down instead of being told the new state.
            if (callbacks.imageLoader.get() as RealLoader? == null) {
                callbacks.shutdown()
            } else {
                callbacks.isOnline = anyOnline
            }
        }

        @JvmStatic
        fun getInstance(context: Context): ResourceDispatcher {
            // The stored context is the application context, so the cached instance does not keep
            // the caller's own context alive; the first caller creates the instance and later
            // callers get the same one.
            synchronized(ResourceDispatcher::class.java) {
                val applicationContext = context.applicationContext
                var current: ResourceDispatcher?
                synchronized(ResourceDispatcher::class.java) {
                    current = instance
                    if (current == null) {
                        current = ResourceDispatcher(applicationContext)
                        instance = current
                    }
                }
                return current!!
            }
        }
    }

    override fun onOpened(name: String) {
        enqueue(null)
    }

    /**
     * Maps the value type to its encoder in `ref0` and removes the same type from `ref1`, so a
     * type is held in only one of the two maps; both branches do the same work and return this
     * registry for chaining.
     */
    override fun registerEncoder(type: Class<*>, encoder: ValueEncoder<*>): EncoderRegistry {
        when (tag) {
            16 -> {
                (ref0 as HashMap<Any?, Any?>)[type] = encoder
                (ref1 as HashMap<Any?, Any?>).remove(type)
                return this
            }
            else -> {
                (ref0 as HashMap<Any?, Any?>)[type] = encoder
                (ref1 as HashMap<Any?, Any?>).remove(type)
                return this
            }
        }
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        // Uses the slots filled by the tag-20 constructor: the rewinder in `ref2`, the buffer pool
        // in `ref0` and the parser list in `ref1`.
        val rewinder = ref2 as ParcelFileDescriptorRewinder
        val pool = ref0 as BufferPool
        val parsers = ref1 as ArrayList<*>
        val size = parsers.size
        // Parsers are tried in list order and the first one that returns something other than
        // UNKNOWN decides the type; if none does, or the list is empty, the result is UNKNOWN.
        for (index in 0 until size) {
            val parser = parsers[index] as HeaderParser
            var stream: RecyclableBufferedInputStream? = null
            // Every parser gets a fresh stream over the rewound descriptor, so a parser that read
            // part of the file does not shift the start position seen by the next one.
            val type = try {
                stream = RecyclableBufferedInputStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool)
                parser.getType(stream)
            } finally {
                stream?.e()
                // Rewinds in `finally`, so the descriptor is back at the start even when a parser
                // throws; the IOException still propagates to the caller.
                rewinder.rewindAndGet()
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (ref0 as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Records the chain of modifier nodes hit by one pointer, reusing existing tree nodes as long
     * as the chain matches from the root, then creating new nodes for the rest.
     */
    fun addHitPath(pointerId: Long, nodes: List<*>, prune: Boolean) {
        val root = ref1 as NodeHolder
        val hitNodes = ref2 as LongObjectMap
        // Empty the pointer map, keeping the sentinel group marker at the end of the metadata
        hitNodes.size = 0
        val metadata = hitNodes.metadata
        if (metadata !== ScatterMaps.EMPTY_GROUP) {
            ArrayOps.fillAllEmpty(metadata)
            val refreshed = hitNodes.metadata
            val capacity = hitNodes.capacity
            // Worked example: with capacity 15 the sentinel goes in word 15 shr 3 = 1, at bit (15
            // and 7) shl 3 = 56, so only that byte is replaced while the other bytes keep the
            // empty marks written just above.
            val slot = capacity shr 3
            val word = refreshed[slot]
            val sentinel = 255L shl ((capacity and 7) shl 3)
            refreshed[slot] = word and sentinel.inv() or sentinel
        }
        ArrayOps.fill(hitNodes.values, null, 0, hitNodes.capacity)
        // `size` is 0 at this point, so the growth limit becomes the full loaded capacity for the
        // current storage.
        hitNodes.growthLimit = ScatterMaps.loadedCapacity(hitNodes.capacity) - hitNodes.size
        val size = nodes.size
        // Example: with an existing path A→B and new nodes [A, B, C], A and B are reused and C is
        // created under B; with [A, D, C], only A is reused, and D and C are created new because
        // matching stays off after the first miss.
        var parent: NodeHolder = root
        var matching = true
        for (i in 0 until size) {
            val modifierNode = nodes[i] as ModifierNode
            // While `matching` is true, each step searches only the children of the previous node,
            // comparing by modifier node equality.
            if (matching) {
                val children = parent.children as NodeVector
                val count = children.size
                var found: Any? = null
                if (count > 0) {
                    val content = children.content
                    var j = 0
                    do {
                        val candidate = content[j]
                        if ((candidate as PointerNode).modifierNode == modifierNode) {
                            found = candidate
                            break
                        }
                        j++
                    } while (j < count)
                }
                // A reused node is marked `isIn` and gains the pointer id; it is also listed under
                // this pointer, so the map ends up holding every node on the path in root-to-leaf
                // order.
                val existing = found as PointerNode?
                if (existing != null) {
                    existing.isIn = true
                    existing.pointerIds.add(pointerId)
                    var list = hitNodes.get(pointerId)
                    if (list == null) {
                        val created = ObjectList()
                        list = created
                        hitNodes.set(pointerId, created)
                    }
                    (list as ObjectList).add(existing)
                    parent = existing
                    continue
                }
                // After the first miss, no later node is looked up again, even if an equal one
                // exists elsewhere in the tree.
                matching = false
            }
            val node = PointerNode(modifierNode)
            node.pointerIds.add(pointerId)
            var list = hitNodes.get(pointerId)
            if (list == null) {
                val created = ObjectList()
                list = created
                hitNodes.set(pointerId, created)
            }
            (list as ObjectList).add(node)
            (parent.children as NodeVector).add(node)
            parent = node
        }
        // The map was emptied at the start, so pruning walks only the entries added for
        // `pointerId` and asks every root child to drop pointer ids that are no longer listed.
        if (prune) {
            val keys = hitNodes.keys
            val values = hitNodes.values
            val meta = hitNodes.metadata
            // `lastIndex` is the last metadata word that holds slot bytes; a value below 0 means
            // there are no groups to scan.
            val lastIndex = meta.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var word = meta[i]
                    // Skip groups whose slots are all empty or deleted
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // Worked example: for i < lastIndex, i - lastIndex is negative, its
                        // inverse is non-negative, and ushr 31 gives 0, so all 8 slots are
                        // scanned; for i == lastIndex, inv(0) is -1, ushr 31 gives 1, so 7 slots
                        // are scanned.
                        val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until groupSize) {
                            // Only bytes below 128 are treated as occupied slots whose key and
                            // value are read; shifting `word` right by 8 moves the next slot's
                            // byte into place.
                            if ((word and 0xffL) < 128L) {
                                val slot = (i shl 3) + j
                                val key = keys[slot]
                                val list = values[slot] as ObjectList
                                val children = root.children as NodeVector
                                val count = children.size
                                if (count > 0) {
                                    val content = children.content
                                    var k = 0
                                    do {
                                        (content[k] as PointerNode).removeInvalidPointerIds(key, list)
                                        k++
                                    } while (k < count)
                                }
                            }
                            word = word shr 8
                        }
                        // A group shorter than 8 can only be the last one, so the scan ends there.
                        if (groupSize != 8) {
                            return
                        }
                    }
                    if (i == lastIndex) {
                        return
                    }
                    i++
                }
            }
        }
    }

    fun build(): MetadataRecord {
        if (!"".isEmpty()) {
            throw IllegalStateException("Missing required properties:" + "")
        }
        return MetadataRecord(ref0 as String?, ref1 as Long?, ref2 as RecordKind?)
    }

    /**
     * Runs a full pointer dispatch: the cache is built first, and nothing is dispatched when
     * `buildCache` reports no change.
     */
    fun dispatchChanges(event: d1_2, isInBounds: Boolean): Boolean {
        val root = ref1 as NodeHolder
        val changed = root.buildCache(event.b as PointerChangeMap, ref0 as LayoutPosition, event, isInBounds)
        if (!changed) {
            return false
        }
        val children = root.children as NodeVector
        val mainCount = children.size
        var dispatchedMain = false
        if (mainCount > 0) {
            val content = children.content
            var i = 0
            // The child call sits on the left of `||`, so it runs for every child even after an
            // earlier child has returned true.
            do {
                dispatchedMain = (content[i] as PointerNode).dispatchMainEventPass(event, isInBounds) || dispatchedMain
            } while (++i < mainCount)
        }
        // The child count is read again before the final pass, and the final pass starts only
        // after every child has finished the main pass.
        val finalCount = children.size
        var dispatchedFinal = false
        if (finalCount > 0) {
            val content = children.content
            var i = 0
            do {
                dispatchedFinal = (content[i] as PointerNode).dispatchFinalEventPass(event) || dispatchedFinal
            } while (++i < finalCount)
        }
        // Hits are cleaned up after both passes; the result is true if either pass dispatched
        // anything.
        root.cleanUpHits(event)
        return dispatchedFinal || dispatchedMain
    }

    /**
     * Caches per quality in `ref2`, including null results, but only for qualities the provider
     * reports; unknown qualities are asked of the provider again on every call.
     */
    fun resolveProfiles(quality: Int): EncoderProfilesProxy? {
        val cache = ref2 as HashMap<Int, EncoderProfilesProxy?>
        if (cache.containsKey(quality)) {
            return cache[quality]
        }
        val provider = ref0 as EncoderProfilesProvider
        val hasProfile = provider.hasProfile(quality)
        var result: EncoderProfilesProxy? = null
        if (hasProfile) {
            val profiles = provider.getAll(quality)
            if (profiles != null) {
                val list = ArrayList<EncoderProfilesProxy.VideoProfileProxy>()
                for (profile in profiles.videoProfiles) {
                    // Keeps only the video profiles that pass the device quirk filter in `ref1`;
                    // audio profiles and the other fields are copied unfiltered.
                    if (ProfileFilter.isSupported(profile, ref1 as DeviceQuirks)) {
                        list.add(profile)
                    }
                }
                // If every video profile is filtered out, the result stays null, and that null is
                // cached so later calls return it without filtering again.
                if (!list.isEmpty()) {
                    result = EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(
                        profiles.defaultDurationSeconds,
                        profiles.recommendedFileFormat,
                        profiles.audioProfiles,
                        list
                    )
                }
            }
            cache[quality] = result
        }
        return result
    }

    /**
     * Lazy value for tag 10: `ref1` is the lock object, `ref0` the initializer and `ref2` the
     * cached result.
     */
    fun getValue(): Any? {
        var value: Any?
        synchronized(ref1!!) {
            value = ref2
            // A null result is not remembered as done, so an initializer that returns null runs
            // again on the next call.
            if (value == null) {
                value = (ref0 as Function0<*>).invoke()
            }
            ref2 = value
        }
        return value
    }

    fun measureWidget(strategy: Int, widget: ConstraintWidget, callback: MeasureCallback): Boolean {
        val behaviours = widget.T
        val horizontal = behaviours[0]
        // The same MeasureSpec from `ref1` is reused for every call; its fields are overwritten
        // here before each measurement.
        val measure = ref1 as MeasureSpec
        measure.horizontalBehaviour = horizontal
        measure.verticalBehaviour = behaviours[1]
        measure.horizontalDimension = widget.q()
        measure.verticalDimension = widget.k()
        // Cleared before measuring so the returned flag reflects only what the measurer sets
        // during this call.
        measure.needsSolverPass = false
        measure.strategy = strategy
        val currentHorizontal = measure.horizontalBehaviour
        val matchConstraint = SizeBehaviour.MATCH_CONSTRAINT
        val horizontalMatch = currentHorizontal == matchConstraint
        val verticalMatch = measure.verticalBehaviour == matchConstraint
        // An axis counts as using a ratio only when its behaviour is MATCH_CONSTRAINT and the
        // widget's ratio field is positive.
        val horizontalUseRatio = horizontalMatch && widget.X > 0.0f
        val verticalUseRatio = verticalMatch && widget.X > 0.0f
        val resolved = widget.t
        // When both checks hold for an axis, the measurer is told that axis is FIXED instead of
        // MATCH_CONSTRAINT.
        if (horizontalUseRatio && resolved[0] == 4) {
            measure.horizontalBehaviour = SizeBehaviour.FIXED
        }
        if (verticalUseRatio && resolved[1] == 4) {
            measure.verticalBehaviour = SizeBehaviour.FIXED
        }
        (callback as ConstraintLayout.Measurer).measure(widget, measure)
        widget.O(measure.measuredWidth)
        widget.L(measure.measuredHeight)
        widget.E = measure.measuredHasBaseline
        widget.I(measure.measuredBaseline)
        // The strategy is reset to 0 after the result is copied back, so a later reader of the
        // shared spec does not see this call's strategy.
        measure.strategy = 0
        return measure.needsSolverPass
    }

    /**
     * Every listener callback in this class ends here; the event type comes from `ref1` and the
     * event goes onto the queue in `ref2`.
     */
    fun enqueue(args: Array<Any?>?) {
        val event = QueuedEvent()
        System.currentTimeMillis()
        event.type = ref1 as EventType
        event.args = args
        Thread.currentThread().name
        (ref2 as LinkedBlockingQueue<Any?>).add(event)
    }

    fun setCustomKey(key: String?, value: String?) {
        val store = ref1 as CustomKeyStore
        synchronized(store) {
            // The check runs inside the lock, so a null key throws before the store is changed.
            if (key == null) {
                throw IllegalArgumentException("Custom attribute key must not be null.")
            }
            val sanitized = store.sanitize(key)
            // Once the map holds `maxEntries` keys, new keys are ignored with a warning, but keys
            // already present can still be updated.
            if ((store.entries as HashMap<*, *>).size >= store.maxEntries &&
                !(store.entries as HashMap<*, *>).containsKey(sanitized)
            ) {
                // The log message quotes the raw key, not the sanitized one used as the map key.
                Log.w(
                    "FirebaseCrashlytics",
                    "Ignored entry \"" + key + "\" when adding custom keys. Maximum allowable: " + store.maxEntries,
                    null
                )
            } else {
                (store.entries as HashMap<Any?, Any?>)[sanitized] = if (value == null) "" else store.sanitize(value)
            }
        }
    }

    /**
     * Values read from the container before the resize are written back afterwards, with any
     * negative one replaced by 0; for example, a saved -5 comes back as 0 and a saved 40 stays 40.
     */
    fun solveLayout(container: ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.c0
        val minHeight = container.d0
        container.c0 = 0
        container.d0 = 0
        container.O(width)
        container.L(height)
        if (minWidth < 0) {
            container.c0 = 0
        } else {
            container.c0 = minWidth
        }
        if (minHeight < 0) {
            container.d0 = 0
        } else {
            container.d0 = minHeight
        }
        // The pass value and the solve step go to the root container stored by the tag-27
        // constructor, not to the `container` argument.
        val root = ref2 as ConstraintWidgetContainer
        root.t0 = pass
        root.U()
    }

    /**
     * Rebuilds the list in `ref0` from scratch on every call, keeping each child that is
     * MATCH_CONSTRAINT on either axis.
     */
    fun collectVariableWidgets(container: ConstraintWidgetContainer) {
        val variableWidgets = ref0 as ArrayList<Any?>
        variableWidgets.clear()
        val size = container.q0.size
        for (i in 0 until size) {
            val widget = container.q0[i] as ConstraintWidget
            val behaviours = widget.T
            val horizontal = behaviours[0]
            val matchConstraint = SizeBehaviour.MATCH_CONSTRAINT
            if (horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                variableWidgets.add(widget)
            }
        }
        container.s0.a = true
    }

    /**
     * Holds both this object's monitor and the store's lock while the saved preferences are
     * cleared.
     */
    @Synchronized
    fun clearSaved() {
        val store = ref0 as SignInStore
        val lock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
        // Drops the two values the Context constructor loaded, so they no longer reflect the
        // cleared storage.
        ref1 = null
        ref2 = null
    }

    /**
     * Appends to the singly linked list whose tail is `ref2`; the tail moves to the new entry, so
     * entries print in the order they were added.
     */
    fun add(name: String?, value: Float) {
        val text = value.toString()
        val entry: ToStringEntry = PlainToStringEntry()
        (ref2 as ToStringEntry).next = entry
        ref2 = entry
        entry.value = text
        entry.name = name
    }

    fun add(value: Int, name: String?) {
        val text = value.toString()
        val entry: ToStringEntry = PlainToStringEntry()
        (ref2 as ToStringEntry).next = entry
        ref2 = entry
        entry.value = text
        entry.name = name
    }

    /**
     * Stores the value itself rather than its text, so `toString` can expand arrays when it
     * renders the entry.
     */
    fun add(value: Any?, name: String?) {
        val entry = ToStringEntry()
        (ref2 as ToStringEntry).next = entry
        ref2 = entry
        entry.value = value
        entry.name = name
    }

    /**
     * `ref2` holds the sorted start and end times; an index at or past the end means no later
     * event time, which is reported as -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val sortedTimes = ref2 as LongArray
        val index = PlatformUtil.ceilIndex(sortedTimes, timeUs, false)
        return if (index >= sortedTimes.size) -1 else index
    }

    /**
     * Schedules delivery of the error on the parent's scheduler, waiting the full delay only when
     * `delayError` is set and 0 otherwise.
     */
    override fun onError(e: Throwable) {
        val parent = ref2 as DelayedSingle
        val disposable = parent.scheduler.scheduleDirect(
            ThrowableTask(this, e, 7),
            if (parent.delayError) parent.delay else 0L,
            parent.unit
        )
        // The scheduled task's disposable takes the place of the one held in the slot from
        // `onSubscribe`.
        DisposableSlots.replace(ref0 as SequentialSlot, disposable)
    }

    override fun onClosed(name: String) {
        enqueue(null)
    }

    override fun setOnFrameRenderedListener(listener: FrameRenderListener, handler: Handler) {
        val relay = FrameRenderedRelay(this, listener, 1)
        (ref0 as MediaCodec).setOnFrameRenderedListener(relay, handler)
    }

    /**
     * Puts the upstream disposable into the slot, so the task scheduled later by `onSuccess` or
     * `onError` replaces it there.
     */
    override fun onSubscribe(d: Disposable) {
        val slot = ref0 as SequentialSlot
        DisposableSlots.replace(slot, d)
    }

    @Throws(IOException::class)
    override fun process(file: ZipFile, entries: HashSet<*>) {
        // Entries are collected into a fresh set and merged into `ref0` only after `extract`
        // returns, so an IOException leaves `ref0` unchanged.
        val extracted = HashSet<Any?>()
        val directory = ref1 as SplitDirectory
        val task = ZipEntryTask(7, extracted, directory, file, false)
        (ref2 as ZipExtractor).extract(directory, entries, task)
        (ref0 as HashSet<Any?>).addAll(extracted)
    }

    override fun flush() {
        (ref0 as MediaCodec).flush()
    }

    /**
     * True only when the provider has the quality and at least one of its video profiles survives
     * the quirk filter in `resolveProfiles`.
     */
    override fun hasProfile(quality: Int): Boolean {
        val hasProfile = (ref0 as EncoderProfilesProvider).hasProfile(quality)
        if (!hasProfile) {
            return false
        }
        return resolveProfiles(quality) != null
    }

    /**
     * Builds a new interactor on every call, fetching a fresh repository, config and schedulers
     * provider from the three slots each time.
     */
    override fun get(): Any {
        when (tag) {
            2 -> {
                val repository = (ref0 as Provider<*>).get() as ConfigRepository
                val config = (ref1 as RemoteConfigSource).get() as IxsafenRemoteConfig
                val provider = (ref2 as SchedulersFactory).get() as SchedulersProvider
                return RemoteConfigInteractor(repository, config, provider)
            }
            else -> {
                val repository = (ref0 as RepositoryProvider).get() as FlowRepository
                val config = (ref1 as NodeHolder).get() as WorkflowConfig
                val provider = (ref2 as SchedulersFactory).get() as SchedulersProvider
                return WorkflowInteractor(repository, config, provider)
            }
        }
    }

    /**
     * From API 21 the codec hands out buffers by index; below that, the array cached by the tag-4
     * constructor is indexed instead.
     */
    override fun getInputBuffer(index: Int): ByteBuffer? {
        if (PlatformUtil.SDK_INT >= 21) {
            return (ref0 as MediaCodec).getInputBuffer(index)
        }
        return (ref1 as Array<ByteBuffer>)[index]
    }

    override fun getName(): String? {
        return ref0 as String?
    }

    /**
     * Below API 21 this reads the array in `ref2`, which `dequeueOutputBufferIndex` refreshes when
     * the codec reports that its output buffers changed.
     */
    override fun getOutputBuffer(index: Int): ByteBuffer? {
        if (PlatformUtil.SDK_INT >= 21) {
            return (ref0 as MediaCodec).getOutputBuffer(index)
        }
        return (ref2 as Array<ByteBuffer>)[index]
    }

    override fun getOutputFormat(): MediaFormat {
        return (ref0 as MediaCodec).outputFormat
    }

    override fun queueSecureInputBuffer(index: Int, info: CryptoInfoHolder, presentationTimeUs: Long) {
        val cryptoInfo = info.frameworkCryptoInfo
        (ref0 as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, 0)
    }

    override fun onStatus(name: String, kind: StatusKind) {
        enqueue(null)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Returns the cues active at `timeUs`, meaning those with start ≤ timeUs < end, taken from the
     * interleaved time array in `ref1`.
     */
    override fun getCues(timeUs: Long): List<*> {
        val cues = ArrayList<Any?>()
        val unpositioned = ArrayList<CueEntry>()
        var index = 0
        var i = 0
        while (true) {
            val entries = ref0 as List<*>
            if (i >= entries.size) {
                break
            }
            // Cue i keeps its start at index 2i and its end at 2i+1; for example, cue 1 reads
            // times[2] and times[3].
            var slot = i * 2
            val times = ref1 as LongArray
            if (times[slot] <= timeUs) {
                slot++
                if (timeUs < times[slot]) {
                    val entry = entries[i] as CueEntry
                    val cue = entry.cue
                    // A line of -Float.MAX_VALUE marks a cue with no line position; such cues are
                    // set aside and placed after all positioned ones.
                    if (cue.line == -3.4028235E38f) {
                        unpositioned.add(entry)
                    } else {
                        cues.add(cue)
                    }
                }
            }
            i++
        }
        // Cues without a line position are stacked from the bottom upwards
        Collections.sort(unpositioned, IndexedComparator(11))
        while (index < unpositioned.size) {
            val builder = unpositioned[index].cue.buildUpon()
            // Worked example: the first unpositioned cue after sorting gets line -1, the second
            // -2, and so on, each with line type 1.
            builder.line = (-1 - index).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
            index++
        }
        return cues
    }

    override fun onValue(name: String, value: Int?, extra: Any?) {
        enqueue(arrayOf(value, extra))
    }

    /**
     * Decodes from the rewound descriptor, so earlier header reads do not move the start point the
     * decoder sees.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFileDescriptor(
            (ref2 as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor,
            null,
            options
        )
    }

    override fun setVideoScalingMode(mode: Int) {
        (ref0 as MediaCodec).setVideoScalingMode(mode)
    }

    override fun stopGrowingBuffers() {}

    /**
     * Removes the key's pending entry under the map's lock, then cancels the scheduled future
     * without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<*>) {
        val pending = ref0 as PendingTasks
        val key = ref1 as String?
        val future: Future<*> = ref2 as ScheduledFuture<*>
        synchronized(pending.tasks) {
            pending.tasks.remove(key)
        }
        future.cancel(false)
    }

    /**
     * A failure of type `t_2` cancels the pending future in `ref1`; any other failure completes
     * the completer in `ref0` with null.
     */
    override fun onFailure(t: Throwable) {
        if (t is t_2) {
            ResultChecks.verify(null, (ref1 as PendingFuture<*>).cancel(false))
        } else {
            ResultChecks.verify(null, (ref0 as Completer).set(null))
        }
    }

    /**
     * Tag 15 completes the completer with null; every other tag delivers the value after the
     * parent's full delay on its scheduler.
     */
    override fun onSuccess(result: Any?) {
        when (tag) {
            15 -> {
                ResultChecks.verify(null, (ref0 as Completer).set(null))
                return
            }
            else -> {
                val parent = ref2 as DelayedSingle
                val disposable = parent.scheduler.scheduleDirect(ValueTask(this, result, 8), parent.delay, parent.unit)
                DisposableSlots.replace(ref0 as SequentialSlot, disposable)
                return
            }
        }
    }

    override fun setOutputSurface(surface: Surface) {
        (ref0 as MediaCodec).setOutputSurface(surface)
    }

    override fun onFailed(name: String, error: Exception) {
        enqueue(null)
    }

    /**
     * Throws for any index outside 0 until the number of stored times.
     */
    override fun getEventTime(index: Int): Long {
        Checks.checkArgument(index >= 0)
        val sortedTimes = ref2 as LongArray
        Checks.checkArgument(index < sortedTimes.size)
        return sortedTimes[index]
    }

    /**
     * Clears the cached buffer arrays before releasing the codec, so later old-API buffer lookups
     * find no array.
     */
    override fun release() {
        ref1 = null
        ref2 = null
        (ref0 as MediaCodec).release()
    }

    override fun releaseOutputBuffer(index: Int, render: Boolean) {
        (ref0 as MediaCodec).releaseOutputBuffer(index, render)
    }

    /**
     * Handles the result of deleting a tile region: the pack stored under the key in `ref1` must
     * exist, or `!!` throws.
     */
    override fun run(expected: Expected<TileRegionError, TileRegion>) {
        val value = expected.value
        val pack = (ref0 as RNMBXOfflineModule).tileRegionPacks[ref1 as String]!!
        // The pack is marked INVALID whether the deletion succeeded or failed.
        pack.state = PackState.INVALID
        val promise = ref2 as Promise
        // A null value means failure; the promise is rejected with the error's message, or "n/a"
        // when there is none.
        if (value == null) {
            val error = expected.error
            val message = error?.message ?: "n/a"
            promise.reject("deletePack", message)
        } else {
            promise.resolve(null)
        }
    }

    override fun onMessage(value: Any?, name: String) {
        enqueue(arrayOf(value))
    }

    override fun setParameters(bundle: Bundle) {
        (ref0 as MediaCodec).setParameters(bundle)
    }

    /**
     * Unregisters the watcher that the tag-22 constructor registered for internet-capable
     * networks.
     */
    override fun shutdown() {
        (ref1 as ConnectivityManager).unregisterNetworkCallback(ref0 as NetworkWatcher)
    }

    /**
     * Checks capabilities directly for every network, unlike `onConnectivityChange`, which trusts
     * the callback's value for the network that changed.
     */
    override fun isOnline(): Boolean {
        val manager = ref1 as ConnectivityManager
        val allNetworks = manager.allNetworks
        var online = false
        for (network in allNetworks) {
            val networkCapabilities = manager.getNetworkCapabilities(network)
            if (networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ) {
                online = true
                break
            }
        }
        return online
    }

    override fun toString(): String {
        when (tag) {
            17 -> {
                val builder = StringBuilder(32)
                builder.append(ref0 as String?)
                builder.append('{')
                // Skips the head placeholder that the className constructor put in `ref1`, so
                // output starts with the first added entry.
                var entry = (ref1 as ToStringEntry).next as ToStringEntry?
                var separator = ""
                while (entry != null) {
                    val value = entry.value
                    builder.append(separator)
                    val name = entry.name as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    // Worked example: an int array [1, 2] is wrapped in an outer array and
                    // deep-printed as "[[1, 2]]", and trimming the first and last characters
                    // leaves "[1, 2]".
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.next as ToStringEntry?
                    separator = ", "
                }
                // For example, class name "Box" with entries x=3 and a nameless 5 renders as
                // "Box{x=3, 5}".
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Works like `getImageType`: parsers are tried in order and the first orientation other than
     * -1 is returned, or -1 if no parser finds one.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val rewinder = ref2 as ParcelFileDescriptorRewinder
        val pool = ref0 as BufferPool
        val parsers = ref1 as ArrayList<*>
        val size = parsers.size
        for (index in 0 until size) {
            val parser = parsers[index] as HeaderParser
            var stream: RecyclableBufferedInputStream? = null
            val orientation = try {
                stream = RecyclableBufferedInputStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool)
                parser.getOrientation(stream, pool)
            } finally {
                stream?.e()
                rewinder.rewindAndGet()
            }
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    override fun releaseOutputBuffer(index: Int, renderTimeStampNs: Long) {
        (ref0 as MediaCodec).releaseOutputBuffer(index, renderTimeStampNs)
    }

    /**
     * A 0 timeout makes the call return at once instead of waiting for a free input buffer.
     */
    override fun dequeueInputBufferIndex(): Int {
        return (ref0 as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * Counts both start and end times, so n cues give 2n; for example, cues [0,5) and [5,9) give 4
     * times: 0, 5, 5, 9.
     */
    override fun getEventTimeCount(): Int {
        return (ref2 as LongArray).size
    }

    /**
     * Repeats the dequeue until the index is something other than INFO_OUTPUT_BUFFERS_CHANGED, so
     * callers never see that value.
     */
    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        var index: Int
        do {
            val codec = ref0 as MediaCodec
            index = codec.dequeueOutputBuffer(info, 0L)
            // Only old API levels read buffers from an array, so only they need to fetch the array
            // again here.
            if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED && PlatformUtil.SDK_INT < 21) {
                ref2 = codec.outputBuffers
            }
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
        return index
    }

    override fun getAll(quality: Int): EncoderProfilesProxy? {
        return resolveProfiles(quality)
    }

    /**
     * Sets only the tag and leaves all three slots null; `flag` is not stored.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    constructor(first: Any?, second: Any?, third: Any?, tag: Int) {
        this.tag = tag
        ref0 = first
        ref1 = second
        ref2 = third
    }

    /**
     * `ref1` stays the head placeholder and `ref2` starts as the same object, serving as the tail
     * that `add` moves forward.
     */
    constructor(className: String?) {
        tag = 17
        val head = ToStringEntry()
        ref1 = head
        ref2 = head
        ref0 = className
    }

    /**
     * Tag 18 pairs the two encoder maps with one fallback encoder, tag 24 sets up two custom-key
     * stores, and any other tag gets the maps with a different fallback encoder.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            18 -> {
                ref0 = HashMap<Any?, Any?>()
                ref1 = HashMap<Any?, Any?>()
                ref2 = ProtoEncoderDefaults.FALLBACK_ENCODER
                return
            }
            24 -> {
                ref0 = null
                ref1 = CustomKeyStore(1024)
                ref2 = CustomKeyStore(8192)
                return
            }
            else -> {
                ref0 = HashMap<Any?, Any?>()
                ref1 = HashMap<Any?, Any?>()
                ref2 = EncoderDefaults.FALLBACK_ENCODER
                return
            }
        }
    }

    /**
     * Loads the two stored values once, up front; `clearSaved` is what discards them.
     */
    constructor(context: Context) {
        tag = 0
        val store = SignInStore.getInstance(context)
        ref0 = store
        ref1 = store.loadPrimary()
        ref2 = store.loadSecondary()
    }

    /**
     * Keeps the record source together with a list differ built from its items and a natural
     * ordering.
     */
    constructor(source: RecordSource) {
        tag = 23
        val differ = ListDifferFactory.create(source.items)
        val ordering = NaturalOrder.INSTANCE
        ref0 = source
        ref1 = differ
        ref2 = ordering
    }

    /**
     * Copies the list and makes it unmodifiable, so later changes to the caller's list do not
     * affect lookups.
     */
    constructor(cueEntries: ArrayList<*>) {
        tag = 25
        ref0 = Collections.unmodifiableList(ArrayList(cueEntries))
        // Example: cues (1,4) and (2,3) give the time array [1,4,2,3], and its sorted copy in
        // `ref2` becomes [1,2,3,4].
        ref1 = LongArray(cueEntries.size * 2)
        for (i in 0 until cueEntries.size) {
            val entry = cueEntries[i] as CueEntry
            val slot = i * 2
            val times = ref1 as LongArray
            times[slot] = entry.startTimeUs
            times[slot + 1] = entry.endTimeUs
        }
        val times = ref1 as LongArray
        val sortedTimes = Arrays.copyOf(times, times.size)
        ref2 = sortedTimes
        Arrays.sort(sortedTimes)
    }

    /**
     * Starts with an empty hit tree in `ref1` and a pointer-id map in `ref2` that first points at
     * the shared empty arrays and then gets storage of its own.
     */
    constructor(rootCoordinates: LayoutPosition) {
        tag = 7
        ref0 = rootCoordinates
        ref1 = NodeHolder(14)
        val hitNodes = LongObjectMap()
        hitNodes.metadata = ScatterMaps.EMPTY_GROUP
        hitNodes.keys = LongArrays.EMPTY
        hitNodes.values = ObjectArrays.EMPTY
        hitNodes.initializeStorage(ScatterMaps.unloadedCapacity(10))
        ref2 = hitNodes
    }

    /**
     * The profile cache starts empty and fills lazily in `resolveProfiles`.
     */
    constructor(provider: EncoderProfilesProvider, quirks: DeviceQuirks) {
        tag = 12
        ref2 = HashMap<Int, EncoderProfilesProxy?>()
        ref0 = provider
        ref1 = quirks
    }

    /**
     * `ref0` collects variable-size children, `ref1` is the shared measure spec, and `ref2` is the
     * root container that `solveLayout` solves.
     */
    constructor(container: ConstraintWidgetContainer) {
        tag = 27
        ref0 = ArrayList<Any?>()
        ref1 = MeasureSpec()
        ref2 = container
    }

    /**
     * Registers for internet-capable networks as soon as the object exists; `shutdown` undoes this
     * registration.
     */
    constructor(connectivityManager: ConnectivityManager, callbacks: LoaderCallbacks) {
        tag = 22
        ref1 = connectivityManager
        ref2 = callbacks
        val watcher = NetworkWatcher(this, 4)
        ref0 = watcher
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            watcher
        )
    }

    constructor(codec: MediaCodec) {
        tag = 4
        ref0 = codec
        // Below API 21, buffer arrays are fetched once here, and the output array is fetched again
        // whenever the codec reports a change.
        if (PlatformUtil.SDK_INT < 21) {
            ref1 = codec.inputBuffers
            ref2 = codec.outputBuffers
        }
    }

    /**
     * `ref1` is a private lock object and `ref2` stays null until the first `getValue` call.
     */
    constructor(initializer: Function0<*>) {
        tag = 10
        ref0 = initializer
        ref1 = Any()
    }

    constructor(scheduler: FrameScheduler) {
        tag = 9
        ref0 = scheduler
        // `Choreographer.getInstance` needs a thread with a Looper, so this constructor must run
        // on one.
        ref1 = Choreographer.getInstance()
        ref2 = FrameCallbackRelay(this)
    }

    /**
     * Checks the pool and the parser list before storing them, so a null argument throws before
     * any slot is set.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>?, pool: BufferPool?) {
        tag = 20
        ArgumentChecks.requireNonNull(pool, "Argument must not be null")
        ref0 = pool
        ArgumentChecks.requireNonNull(parsers, "Argument must not be null")
        ref1 = parsers
        ref2 = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Stores the engine in `ref0`, the callback in `ref1` and the job in `ref2`.
     */
    constructor(job: LoadJob, callback: ResourceReadyCallback, engine: LoadEngine) {
        tag = 8
        ref2 = job
        ref1 = callback
        ref0 = engine
    }
}
