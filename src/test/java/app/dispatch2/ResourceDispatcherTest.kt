/*
 * Checks the behaviours of ResourceDispatcher, each chosen by the constructor used and often by a
 * trailing integer, plus a delayed RxJava Single. The areas covered are a single sign-in store
 * over shared preferences, pointer hit-path tracking with pass dispatch, a MediaCodec adapter, a
 * run-once lazy value, encoder profile filtering, an encoder registry, a toString helper, image
 * header probing, network observation and custom key limits. They also cover subtitle cues,
 * constraint measuring, future callbacks, queued session events, offline pack deletion, pending
 * task completion, split extraction and provider-built interactors. Each test builds its own
 * inputs with Robolectric shadows or small local implementations, and asserts only on what the
 * dispatcher returns or writes into them.
 */
package app.dispatch2

import android.content.Context
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.ParcelFileDescriptor
import android.text.Layout
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.EncoderProfilesProxy
import androidx.camera.core.impl.EncoderProfilesProxy.VideoProfileProxy
import androidx.camera.viewfinder.t_2
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch2.ResourceDispatcher
import app.dispatch2.SignInStore
import app.workflow.WorkflowConfigImpl
import com.ixsafen.android.sdk.capture.IxsafenTheme
import schedulers.SchedulersFactory
import app.futures.FutureCompleter
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.facebook.react.bridge.Promise
import com.google.android.gms.internal.measurement.d1_2
import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion
import com.mapbox.common.TileRegionError
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModule
import com.rnmapbox.rnmbx.modules.TileRegionPack
import core.DeviceQuirks
import crash.PendingTasks
import events.QueuedEvent
import eventtypes.EventType
import image.RealLoader
import imageparse.HeaderParser
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.TestScheduler
import layout.LayoutPosition
import loader.LoaderCallbacks
import nodes.ModifierNode
import offline.PackState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaCodec
import pool.BufferPool
import rxops.DelayedSingle
import scatter.PointerChangeMap
import solver.SizeBehaviour
import splits.SplitDirectory
import splits.ZipExtractor
import subtitles.Cue
import subtitles.CueEntry
import java.io.File
import java.io.InputStream
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ResourceDispatcherTest {
    /**
     * A getter, so each access asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun signInStoreIsOneInstanceAndClearSavedEmptiesIt() {
        // The preferences are written before getInstance so that the store reads the saved account
        // when it is created.
        app.getSharedPreferences(SignInStore.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(SignInStore.KEY_ACCOUNT, "account").putString(SignInStore.KEY_OPTIONS, "options").commit()
        val store = ResourceDispatcher.getInstance(app)
        assertSame(store, ResourceDispatcher.getInstance(app))
        assertEquals("account", store.ref1)
        store.clearSaved()
        assertNull(store.ref1)
        // Clearing empties the preferences file behind ref0, not only the cached ref1.
        assertTrue((store.ref0 as SignInStore).preferences.all.isEmpty())
    }

    /**
     * Logs its name followed by the pass number, so the log records both the visiting order and
     * the pass.
     */
    private class Touch(val name: String, val log: MutableList<String>) : ModifierNode {
        override fun onPointerEvent(event: d1_2, pass: Int) {
            log.add("$name$pass")
        }
    }

    @Test
    fun hitPathsReuseNodesDispatchPassesAndPrune() {
        val log = ArrayList<String>()
        val (a, b, c) = listOf("a", "b", "c").map { Touch(it, log) }
        val tracker = ResourceDispatcher(object : LayoutPosition {})
        tracker.addHitPath(1L, listOf(a, b), false)
        // Both paths start at a, so the tracker reuses one node for a and adds pointer 2 to it,
        // which leaves a single root child.
        tracker.addHitPath(2L, listOf(a), false)
        val root = tracker.ref1 as core.NodeHolder
        assertEquals(1, root.children.size)
        val nodeA = root.children.content[0] as pointer.PointerNode
        assertTrue(nodeA.pointerIds.contains(2L))

        val changes = PointerChangeMap()
        changes[1L] = true
        // Only pointer 1 has a change entry, marked true.
        val event = d1_2("down").apply { this.b = changes }
        assertTrue(tracker.dispatchChanges(event, true))
        // Initial pass down, main pass up, final pass down.
        assertEquals(listOf("a0", "b0", "b1", "a1", "a2", "b2"), log)

        // Pointer 2 moves to a new path; pruning drops it from node a.
        tracker.addHitPath(2L, listOf(c), true)
        // c starts a second root child next to a.
        assertEquals(2, root.children.size)
        assertFalse(nodeA.pointerIds.contains(2L))

        // Pointer 1 released: nodes left without pointers leave the tree.
        log.clear()
        changes[1L] = false
        // Pointer 1 going up removes a and b, and c stays because pointer 2 still holds it.
        assertTrue(tracker.dispatchChanges(event, true))
        assertEquals(1, root.children.size)
        assertSame(c, (root.children.content[0] as pointer.PointerNode).modifierNode)
        // Bad input: no change for any tracked pointer.
        assertFalse(tracker.dispatchChanges(d1_2("move").apply { this.b = PointerChangeMap() }, true))
    }

    @Test
    fun codecAdapterPassesBuffersThroughTheCodec() {
        // The registered decoder copies each input buffer straight to its output.
        ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(16, 16) { input, output -> output.put(input) })
        val codec = MediaCodec.createDecoderByType("audio/raw")
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 8000, 1), null, null, 0)
        codec.start()
        val adapter = ResourceDispatcher(codec)
        for (sample in 1..2) {
            val input = adapter.dequeueInputBufferIndex()
            adapter.getInputBuffer(input)!!.put(byteArrayOf(sample.toByte(), 9))
            // Two bytes are queued with a presentation time of sample * 10, for example 20 for the
            // second sample.
            adapter.queueInputBuffer(input, 2, sample * 10L, 0)
            val info = MediaCodec.BufferInfo()
            var output: Int
            // Format-change results are skipped until a real output buffer index arrives.
            do output = adapter.dequeueOutputBufferIndex(info) while (output == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
            assertEquals(sample * 10L, info.presentationTimeUs)
            // The first output byte equals the first input byte, which shows the data passed
            // through unchanged.
            assertEquals(sample.toByte(), adapter.getOutputBuffer(output)!!.get(0))
            adapter.releaseOutputBuffer(output, false)
        }
        adapter.release()
    }

    @Test
    fun lazyValueRunsItsInitializerOnce() {
        var runs = 0
        val lazy = ResourceDispatcher { ++runs }
        // Both reads return 1, because the second read returns the stored value instead of running
        // ++runs again.
        assertEquals(listOf(1, 1), listOf(lazy.getValue(), lazy.getValue()))
    }

    @Test
    fun encoderProfilesKeepOnlyProfilesTheDeviceHandles() {
        val hd = VideoProfileProxy.create("video/avc", 1280, 720)
        val hevc = VideoProfileProxy.create("video/hevc", 1280, 720)
        val source = object : EncoderProfilesProvider {
            // The source reports a profile for every quality except 9.
            override fun hasProfile(quality: Int) = quality != 9
            override fun getAll(quality: Int): EncoderProfilesProxy = EncoderProfilesProxy.ImmutableEncoderProfilesProxy
                .create(60, 2, emptyList(), if (quality == 1) listOf(hd, hevc) else listOf(hevc))
        }
        // The quirk rejects every profile whose media type is video/hevc.
        val filtered = ResourceDispatcher(source, DeviceQuirks(listOf { p -> p.mediaType == "video/hevc" }))
        // Quality 1 gives [hd, hevc], and with hevc removed, [hd] remains.
        assertEquals(listOf(hd), filtered.getAll(1)!!.videoProfiles)
        assertTrue(filtered.hasProfile(1))
        // Bad input: every profile filtered out gives null (cached).
        assertNull(filtered.getAll(2))
        // hasProfile follows the filtered result, since quality 2 loses its only profile.
        assertFalse(filtered.hasProfile(2))
        // Quality 9 is refused by the source itself, before any filtering.
        assertFalse(filtered.hasProfile(9))
    }

    @Test
    fun registeringAnEncoderMovesTheTypeIntoTheEncoderMap() {
        val registry = ResourceDispatcher(18)
        val encoder = common.EncoderDefaults.FALLBACK_ENCODER
        // An entry for String is put into ref1 first, so the test can show that registering moves
        // it out of that map.
        @Suppress("UNCHECKED_CAST")
        (registry.ref1 as HashMap<Any?, Any?>)[String::class.java] = "other"
        assertSame(registry, registry.registerEncoder(String::class.java, encoder))
        assertEquals(mapOf(String::class.java to encoder), registry.ref0)
        assertEquals(emptyMap<Any, Any>(), registry.ref1)
    }

    @Test
    fun toStringHelperListsNamedValuesAndArrays() {
        // Strings are added name first, while the int and array overloads take the value first;
        // the array prints as [1, 2], and a null value prints the name alone.
        val helper = ResourceDispatcher("Size").apply { add("w", 1.5f); add(2, "h"); add(intArrayOf(1, 2), "steps"); add("plain", null) }
        assertEquals("Size{w=1.5, h=2, steps=[1, 2], plain}", helper.toString())
    }

    private class FixedParser(val type: ImageType, val orientation: Int) : HeaderParser {
        /**
         * Each parser reads one byte and answers only when it is 'x'. Because the file starts with
         * "xyz", a parser sees 'x' only when its stream starts from the beginning.
         */
        override fun getType(stream: InputStream): ImageType = if (stream.read() == 'x'.code) type else ImageType.UNKNOWN
        override fun getOrientation(stream: InputStream, pool: BufferPool) = if (stream.read() == 'x'.code) orientation else -1
    }

    @Test
    fun imageReaderAsksEachParserOnARewoundStream() {
        val file = File(app.cacheDir, "image.bin").apply { writeText("xyz") }
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val parsers = arrayListOf(FixedParser(ImageType.UNKNOWN, -1), FixedParser(ImageType.PNG, 6))
        val reader = ResourceDispatcher(descriptor, parsers, BufferPool())
        // The first parser has already consumed a byte, so PNG from the second parser shows the
        // stream was rewound before it read.
        assertEquals(ImageType.PNG, reader.getImageType())
        assertEquals(6, reader.getImageOrientation())
        // Bad input: no parser recognises the data.
        val none = ResourceDispatcher(descriptor, arrayListOf(FixedParser(ImageType.UNKNOWN, -1)), BufferPool())
        assertEquals(ImageType.UNKNOWN to -1, none.getImageType() to none.getImageOrientation())
        // A null pool is rejected at construction with this message.
        assertEquals("Argument must not be null", assertThrows(NullPointerException::class.java) { ResourceDispatcher(descriptor, parsers, null) }.message)
    }

    @Test
    fun networkObserverFollowsInternetNetworks() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        val callbacks = LoaderCallbacks(RealLoader())
        val observer = ResourceDispatcher(manager, callbacks)
        // The callbacks hold the observer, so a connectivity change handled through them can reach
        // back to it.
        callbacks.networkObserver = observer
        val internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Giving the active network the internet capability is what makes isOnline report true.
        shadowOf(manager).setNetworkCapabilities(network, internet)
        assertTrue(observer.isOnline())
        ResourceDispatcher.onConnectivityChange(observer, network, true)
        assertTrue(callbacks.isOnline)
        ResourceDispatcher.onConnectivityChange(observer, network, false)
        assertFalse(callbacks.isOnline)
        // Loader gone: the change shuts down and unregisters.
        callbacks.imageLoader.clear()
        // With the loader cleared, the next change shuts the callbacks down instead of updating
        // isOnline.
        ResourceDispatcher.onConnectivityChange(observer, network, true)
        assertTrue(callbacks.isShutdown)
        // No network callback is left registered with the manager.
        assertEquals(0, shadowOf(manager).networkCallbacks.size)
    }

    @Test
    fun customKeysAreSanitisedAndLimited() {
        val keys = ResourceDispatcher(24)
        // The key is trimmed to "user", and the null value is stored as an empty string.
        keys.setCustomKey("  user ", null)
        // " x" repeated 600 times is 1200 characters, which are cut to 1024.
        keys.setCustomKey("name", " x".repeat(600))
        val store = keys.ref1 as crash.CustomKeyStore
        assertEquals("", store.entries["user"])
        assertEquals(1024, store.entries["name"]!!.length)
        // Two keys already exist, so only k0 to k61 fit before the count reaches 64, and k62 to
        // k69 are dropped.
        for (i in 0 until 70) keys.setCustomKey("k$i", "v")
        assertEquals(64, store.entries.size)
        assertFalse(store.entries.containsKey("k69"))
        assertEquals("Custom attribute key must not be null.", assertThrows(IllegalArgumentException::class.java) { keys.setCustomKey(null, "v") }.message)
    }

    @Test
    fun subtitleGivesActiveCuesAndStacksUnpositionedOnes() {
        val unset = -3.4028235E38f
        val track = ResourceDispatcher(arrayListOf(
            CueEntry(Cue("late", Layout.Alignment.ALIGN_CENTER, null, null, unset, 0, 0, 0.5f, 0, 0, 0f, 0f, 0f, false, 0, 0, 0f), 20, 40),
            CueEntry(Cue("top", 0.1f, 0), 0, 30),
            CueEntry(Cue("early", unset, 0), 10, 30),
        ))
        // At 25 all three cues are active: 0–30, 10–30 and 20–40.
        val cues = track.getCues(25).map { it as Cue }
        assertEquals(listOf("top", "early", "late"), cues.map { it.text })
        // "top" keeps its line of 0.1, while "early" and "late" have no line set and are stacked
        // at -1 and -2 in the order shown.
        assertEquals(listOf(0.1f, -1f, -2f), cues.map { it.line })
        // Stacking changes only the line; "late" keeps its alignment and position.
        assertEquals(Layout.Alignment.ALIGN_CENTER to 0.5f, cues[2].textAlignment to cues[2].position)
        // At 40 no cue is active, since "late" ends at 40.
        assertTrue(track.getCues(40).isEmpty())
        // The distinct event times are 0, 10, 20, 30 and 40, so index 1 is 10.
        assertEquals(10L, track.getEventTime(1))
        // The first event time after 20 is 30, at index 3.
        assertEquals(3, track.getNextEventTimeIndex(20))
        // Bad input: past the last event, and an index out of range.
        assertEquals(-1, track.getNextEventTimeIndex(40))
        // Index 6 lies beyond the five event times.
        assertThrows(IllegalArgumentException::class.java) { track.getEventTime(6) }
    }

    @Test
    fun constraintMeasuringFixesRatioAxesAndCollectsMatchConstraintWidgets() {
        val container = ConstraintWidgetContainer()
        val layout = ResourceDispatcher(container)
        val ratio = ConstraintWidget().apply {
            T = arrayOf(SizeBehaviour.MATCH_CONSTRAINT, SizeBehaviour.FIXED); X = 1.5f; t = intArrayOf(4, 0); O(30); L(20)
        }
        val stretched = ConstraintWidget().apply { T = arrayOf(SizeBehaviour.FIXED, SizeBehaviour.MATCH_CONSTRAINT) }
        val measurer = ConstraintLayout.Measurer()
        // measureWidget returns false for ratio and true for stretched, and it sets ratio.q() to
        // 30.
        assertFalse(layout.measureWidget(1, ratio, measurer))
        assertTrue(layout.measureWidget(1, stretched, measurer))
        assertEquals(30, ratio.q())

        container.q0.addAll(listOf(ratio, stretched, ConstraintWidget()))
        // Only widgets with a MATCH_CONSTRAINT behaviour are collected, so the default third
        // widget is left out.
        layout.collectVariableWidgets(container)
        assertEquals(listOf(ratio, stretched), layout.ref0)
        // c0 is set negative and d0 to 7 before solving, to show how solveLayout treats each.
        container.c0 = -5
        container.d0 = 7
        layout.solveLayout(container, 2, 300, 200)
        // After solving, c0 is raised to 0, d0 stays 7, t0 is 2 and stretched.k() is 200, matching
        // the second and fourth arguments.
        assertEquals(listOf(0, 7, 2, 200), listOf(container.c0, container.d0, container.t0, stretched.k()))
    }

    @Test
    fun delayedSingleDelaysSuccessAndOnlyDelayedErrors() {
        // TestScheduler runs on virtual time, so nothing that is delayed fires until the clock is
        // advanced.
        val clock = TestScheduler()
        val value = DelayedSingle(Single.just(5), 2, TimeUnit.SECONDS, clock, false).test()
        val error = DelayedSingle(Single.error<Int>(IllegalStateException("x")), 2, TimeUnit.SECONDS, clock, false).test()
        val late = DelayedSingle(Single.error<Int>(IllegalStateException("y")), 2, TimeUnit.SECONDS, clock, true).test()
        // At time 0 only the undelayed error is delivered.
        clock.triggerActions()
        value.assertNoValues()
        error.assertError(IllegalStateException::class.java)
        late.assertNoErrors()
        // After 2 seconds both the value and the delayed error arrive.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        value.assertValue(5)
        late.assertError(IllegalStateException::class.java)
    }

    @Test
    fun futureCallbackCompletesOrCancels() {
        val completer = FutureCompleter()
        // onSuccess completes the completer with null and ignores the value passed in.
        ResourceDispatcher(completer, null, null, 15).onSuccess("ignored")
        assertNull(completer.future.get())
        val pending = FutureTask<Any?> { null }
        val other = FutureCompleter()
        // A t_2 failure cancels the pending task but leaves the completer open.
        ResourceDispatcher(other, pending, null, 15).onFailure(t_2("cancelled"))
        assertTrue(pending.isCancelled)
        assertFalse(other.future.isDone)
        // Any other failure completes the completer.
        ResourceDispatcher(other, pending, null, 15).onFailure(RuntimeException())
        assertTrue(other.future.isDone)
    }

    @Test
    fun sessionEventsAreQueuedWithTheirArguments() {
        val queue = LinkedBlockingQueue<Any?>()
        // onOpened queues an event with no arguments, onValue drops its first argument "s" and
        // keeps 3 and "extra", and onMessage keeps only "hello".
        ResourceDispatcher(null, EventType.USER_LOCATION_UPDATE, queue, 0).apply {
            onOpened("s"); onValue("s", 3, "extra"); onMessage("hello", "s")
        }
        val events = queue.map { it as QueuedEvent }
        assertEquals(listOf(null, listOf(3, "extra"), listOf("hello")), events.map { it.args?.toList() })
        assertEquals(EventType.USER_LOCATION_UPDATE, events[1].type)
    }

    @Test
    fun deletingAPackInvalidatesItAndSettlesThePromise() {
        val module = RNMBXOfflineModule(com.facebook.react.bridge.ReactApplicationContext(app))
        val settled = ArrayList<String>()
        val promise = object : Promise {
            override fun resolve(value: Any?) { settled.add("resolved") }
            override fun reject(code: String, message: String) { settled.add("$code: $message") }
            override fun reject(throwable: Throwable) {}
        }
        // All three packs start ACTIVE.
        for (name in listOf("a", "b", "c")) module.tileRegionPacks[name] = TileRegionPack(name, PackState.ACTIVE)
        // A value resolves the promise, an error rejects it with code deletePack and the error's
        // message, and neither gives the message "n/a".
        ResourceDispatcher(module, "a", promise, 0).run(Expected(null, TileRegion("a")))
        ResourceDispatcher(module, "b", promise, 0).run(Expected(TileRegionError("busy"), null))
        ResourceDispatcher(module, "c", promise, 0).run(Expected(null, null))
        assertEquals(listOf("resolved", "deletePack: busy", "deletePack: n/a"), settled)
        // Every pack is marked INVALID, whatever the deletion outcome.
        assertTrue(module.tileRegionPacks.values.all { it.state == PackState.INVALID })
    }

    @Test
    fun completedTaskDropsItsPendingEntryAndCancelsItsTimeout() {
        val pending = PendingTasks()
        pending.tasks.putAll(mapOf("a" to 1, "b" to 2))
        val timeout = Executors.newSingleThreadScheduledExecutor()
        // A one-hour delay keeps the timeout pending when onComplete cancels it.
        val future = timeout.schedule({}, 1, TimeUnit.HOURS)
        // onComplete removes the entry for "a" and cancels the timeout.
        ResourceDispatcher(pending, "a", future, 0).onComplete(object : com.google.android.gms.tasks.Task<Any?>() {})
        assertEquals(setOf("b"), pending.tasks.keys)
        assertTrue(future.isCancelled)
        // Shutting down stops the executor's thread.
        timeout.shutdown()
    }

    @Test
    fun splitEntriesAreExtractedAndNamed() {
        val apk = File(app.cacheDir, "split.apk")
        // Each entry's content is its own name, so the extracted files can be checked against
        // their names.
        ZipOutputStream(apk.outputStream()).use { zip ->
            for (name in listOf("lib/a.so", "lib/b.so")) zip.apply { putNextEntry(ZipEntry(name)); write(name.toByteArray()) }
        }
        val names = HashSet<Any?>()
        val out = SplitDirectory(File(app.cacheDir, "out"))
        // process extracts every given entry into out and adds its name to names.
        ZipFile(apk).use { zip ->
            ResourceDispatcher(names, out, ZipExtractor(), 0).process(zip, HashSet(zip.entries().toList()))
        }
        assertEquals(setOf("lib/a.so", "lib/b.so"), names)
        assertEquals("lib/b.so", out.fileFor("lib/b.so").readText())
    }

    @Test fun providerFactoryBuildsInteractorByTag() {
        val repo = configdata.ConfigRepository()
        val remote = object : com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig {}
        val schedulers = object : com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider {}
        // With 2, get builds a RemoteConfigInteractor from the repository, remote config and
        // schedulers it was given.
        val config = ResourceDispatcher(com.ixsafen.javax.inject.Provider { repo }, remoteconfig.RemoteConfigSource(remote), SchedulersFactory(schedulers), 2).get() as flowconfig.RemoteConfigInteractor
        // The identity checks show each collaborator is handed through as the same object.
        assertTrue(config.repository === repo && config.remoteConfig === remote && config.schedulers === schedulers)
        val flow = flowdata.FlowRepository()
        val wf = WorkflowConfigImpl("t", "r", null, null, null, false, false, null, IxsafenTheme.DARK)
        // With 0, get builds a WorkflowInteractor from the flow repository and the workflow config
        // held by the NodeHolder.
        val run = ResourceDispatcher(repository.RepositoryProvider(flow), core.NodeHolder(0, wf), SchedulersFactory(schedulers), 0).get() as workflow.WorkflowInteractor
        assertTrue(run.repository === flow && run.config === wf && run.schedulers === schedulers)
    }
}
