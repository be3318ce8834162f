/*
 * Robolectric tests for the Mapbox offline and snapshot bridges. Each callback class gets a kind
 * number that selects which module step it runs, and the step settles the React promise from the
 * Expected value it is given. The modules list their steps in steps. RecordingPromise lists each
 * settlement as a string, so a test can compare the order of both.
 */
package app.maps

import app.maps.LegacyOfflineRegionCallback
import app.maps.LegacyOfflineRunnable
import app.maps.LegacyOfflineTask
import app.maps.OfflineCallbacks
import app.maps.OfflineModuleSupplier
import app.maps.SnapshotFunction
import app.maps.TileRegionCallbacks
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion
import com.mapbox.common.TileStore
import com.mapbox.maps.MapSnapshotInterface
import com.mapbox.maps.OfflineManager
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModule
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModuleLegacy
import com.rnmapbox.rnmbx.modules.RNMBXSnapshotModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch

/** A promise that writes down how it was settled. */
class RecordingPromise : Promise {
    /**
     * Appended in call order, so a second settlement of the same promise stays visible.
     */
    val settled = ArrayList<String>()
    override fun resolve(value: Any?) { settled += "resolved $value" }
    override fun reject(code: String, message: String?) { settled += "rejected $code: $message" }
    override fun reject(throwable: Throwable) { settled += "rejected $throwable" }
}

@RunWith(RobolectricTestRunner::class)
class MapsTest {
    /**
     * A getter, so each test builds a fresh ReactApplicationContext.
     */
    private val context get() = ReactApplicationContext(RuntimeEnvironment.getApplication())

    @Test fun legacyOfflineStepsFollowTheirKind() {
        val module = RNMBXOfflineModuleLegacy(context)
        val promise = RecordingPromise()
        // Kinds 0 to 4 run steps n, f, t, k and l with their region id, and each value resolves
        // the promise. Kind 9 with an error runs step l as well and rejects with code "l bad" and
        // message "gone".
        for (kind in 0..4) LegacyOfflineRegionCallback(kind, promise, module, "r$kind").run(Expected<String, Int>(null, kind))
        LegacyOfflineRegionCallback(9, promise, module, "bad").run(Expected<String, Int>("gone", null))
        // The runnables record q and b, with no region. The tasks record o, p, a and d for kinds 0
        // to 3, and i for -1.
        for (kind in listOf(0, 1)) LegacyOfflineRunnable(module, promise, kind).run()
        for (kind in listOf(0, 1, 2, 3, -1)) LegacyOfflineTask(kind, promise, module, "t").run()
        assertEquals(listOf("n r0", "f r1", "t r2", "k r3", "l r4", "l bad", "q", "b", "o t", "p t", "a t", "d t", "i t"), module.steps)
        // Only the first six settlements are compared.
        assertEquals(listOf("resolved 0", "resolved 1", "resolved 2", "resolved 3", "resolved 4", "rejected l bad: gone"), promise.settled.take(6))
    }

    @Test fun offlineModuleAnswers() {
        val module = RNMBXOfflineModule(context)
        val promise = RecordingPromise()
        // Kind 0 runs tileRegions and kind 1 runs stylePacks. An error rejects with the step name
        // as code and the error text as message.
        OfflineCallbacks(module, promise, 0).run(Expected<String, List<String>>(null, listOf("a")))
        OfflineCallbacks(module, promise, 1).run(Expected<String, List<String>>("offline", null))
        assertEquals(listOf("tileRegions", "stylePacks"), module.steps)
        assertEquals(listOf("resolved [a]", "rejected stylePacks: offline"), promise.settled)
        // The supplier returns the module's TileStore for kind 0 and its OfflineManager for kind
        // 1.
        assertTrue(OfflineModuleSupplier(module, 0).invoke() is TileStore)
        assertTrue(OfflineModuleSupplier(module, 1).invoke() is OfflineManager)

        val regions = LinkedHashMap<String, Any?>()
        // Three callbacks count the latch down to 0, the failed one included, so a waiter is
        // released even when a lookup fails. Successful values are stored under the region id plus
        // ".geometry" for kind 0 and ".metadata" for kind 1. The error adds no entry.
        val latch = CountDownLatch(3)
        val region = TileRegion("city")
        TileRegionCallbacks(regions, region, latch, 0).run(Expected<String, String>(null, "polygon"))
        TileRegionCallbacks(regions, region, latch, 1).run(Expected<String, String>(null, "{}"))
        TileRegionCallbacks(regions, region, latch, 1).run(Expected<String, String>("none", null))
        assertEquals(mapOf("city.geometry" to "polygon", "city.metadata" to "{}"), regions)
        assertEquals(0L, latch.count)
    }

    @Test fun snapshotSettlesPromise() {
        val module = RNMBXSnapshotModule(context)
        val promise = RecordingPromise()
        val snapshot = object : MapSnapshotInterface { override fun toString() = "snapshot" }
        // A snapshot resolves with the snapshot itself. An error text rejects with code
        // RNMBXSnapshotModule and that text as message.
        SnapshotFunction(promise, module, "style://a", null).invoke(snapshot, null)
        SnapshotFunction(promise, module, "style://a", null).invoke(null, "no style")
        assertEquals(listOf("resolved snapshot", "rejected RNMBXSnapshotModule: no style"), promise.settled)
    }
}
