/*
 * Tests TypedDelegate, built from a target and an integer id or from one argument. It covers
 * binder calls, location callbacks, content info building, future completion, annotation visiting,
 * registry mapping, providers, location events, list diffing, window layout listeners, reference
 * time syncing, view toggles, secretbox opening and split assets. The nested Service binder and
 * LayoutComponent record what reaches them, so tests can assert on transaction codes, flags and
 * registered listeners.
 */
package app.bridge3

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.core.view.g_2
import androidx.fragment.app.t0_2
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import annotations.ArrayArgumentCollector
import apiopts.ApiSettings
import app.bridge3.TypedDelegate
import app.futures.FutureCompleter
import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.common.Feature
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDataRepository_Factory
import com.urbanairship.android.layout.view.ContainerLayoutView
import com.urbanairship.android.layout.view.WebViewView
import common.TelemetryData
import common.TelemetryOptions
import concurrent.FutureChain
import contentinfo.ContentInfoWrapper
import documents.DocumentApi
import layoutinfo.ConsumerSubscription
import locationapi.LocationClientImpl
import locationapi.LocationServiceProxy
import names.SymbolName
import org.bouncycastle.crypto.engines.XSalsa20Engine
import org.bouncycastle.crypto.macs.Poly1305
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import source.DashSource
import taskapi.TaskCompletionHandle
import telemetry.TelemetryClient
import telemetry.TelemetryServiceProxy
import timing.Assertions
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
class TypedDelegateTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** Records each transaction code and flags, and the first int of its data after the token. */
    class Service : Binder() {
        val calls = ArrayList<Triple<Int, Int, Int>>()
        // Code 1 must carry the telemetry interface token and every other code the location token.
        // enforceInterface throws on a mismatch, so a wrong token fails the test.
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface(if (code == 1) TelemetryServiceProxy.DESCRIPTOR else LocationServiceProxy.DESCRIPTOR)
            calls += Triple(code, flags, data.readInt())
            return true
        }
    }

    @Test fun remoteCallsSendTelemetryOrRemoveLocationUpdates() {
        val service = Service()
        val telemetry = TelemetryClient(context, null, TelemetryClient.API, TelemetryOptions("x"), ApiSettings.DEFAULT)
        // The client is connected to a proxy over the local binder, so its calls reach onTransact
        // in the same process.
        telemetry.onConnected(TelemetryServiceProxy(service))
        val done = TaskCompletionHandle()
        // Id 7 sends the telemetry as one-way transaction 1 and completes the handle successfully.
        TypedDelegate(TelemetryData(3, listOf("m")), 7).accept(telemetry, done)
        assertEquals(Triple(1, Binder.FLAG_ONEWAY, 1), service.calls.last()) // parcelable present
        assertTrue(done.task.isSuccessful)

        val intent = PendingIntent.getBroadcast(context, 0, Intent("x"), PendingIntent.FLAG_IMMUTABLE)
        // Connects a fresh location client with the given features, removes updates for the
        // pending intent and returns the last transaction seen.
        fun remove(features: Array<Feature>?): Triple<Int, Int, Int> {
            val client = LocationClientImpl()
            client.onConnected(LocationServiceProxy(service), features)
            TypedDelegate(intent, 0).accept(client, TaskCompletionHandle())
            return service.calls.last()
        }
        // The advertised feature picks the transaction. Version 1 of
        // location_updates_with_callback gives one-way code 89 and version 0 gives code 59. No
        // feature list gives code 59 with flags 0.
        assertEquals(Triple(89, Binder.FLAG_ONEWAY, 1), remove(arrayOf(Feature("other", 5), Feature("location_updates_with_callback", 1))))
        assertEquals(59, remove(arrayOf(Feature("location_updates_with_callback", 0))).first)
        assertEquals(Triple(59, 0, 1), remove(null))
    }

    @Test fun locationCallbackHearsAvailability() {
        val availability = LocationAvailability()
        var heard: LocationAvailability? = null
        // The delegate passes its availability object to the callback's onLocationAvailability
        // unchanged.
        TypedDelegate(availability, 0).notifyListener(object : LocationCallback() {
            override fun onLocationAvailability(a: LocationAvailability) { heard = a }
        })
        assertSame(availability, heard)
    }

    @Test fun contentInfoBuilderBuildsPlatformContent() {
        val clip = ClipData.newPlainText("l", "text")
        // Id 2 builds over the clip. The built content reports source 2, flags 1, the link and the
        // extras, and keeps the same clip instance.
        val builder = TypedDelegate(clip, 2)
        val extras = Bundle().apply { putInt("k", 1) }
        builder.d(extras)
        builder.g(Uri.parse("https://example.test/a"))
        builder.i(1)
        val info = (builder.build().compat as ContentInfoWrapper).contentInfo
        assertEquals(listOf(2, 1, "https://example.test/a", 1), listOf(info.source, info.flags, info.linkUri.toString(), info.extras!!.getInt("k")))
        assertSame(clip, info.clip)
    }

    @Test fun completerAttachesOnce() {
        val chain = FutureChain()
        val delegate = TypedDelegate(chain, 0)
        val completer = FutureCompleter()
        // Attaching stores the completer on the chain and returns a label with the chain's string
        // form. A second attach throws and leaves the first completer in place.
        assertEquals("FutureChain[$chain]", delegate.attachCompleter(completer))
        assertSame(completer, chain.completer)
        val error = runCatching { delegate.attachCompleter(FutureCompleter()) }.exceptionOrNull()
        assertEquals("The result can only set once!", error!!.message)
        assertSame(completer, chain.completer)
    }

    @Test fun onlyArrayArgumentBIsCollected() {
        // Only an array argument named b yields a collector, of kind 2 and owned by this delegate.
        // Other array names return null, and so does an annotation named b.
        val delegate = TypedDelegate(0)
        val collector = delegate.visitArray(SymbolName("b")) as ArrayArgumentCollector
        assertEquals(2, collector.kind)
        assertSame(delegate, collector.owner)
        assertNull(delegate.visitArray(SymbolName("d1")))
        assertNull(delegate.visitAnnotation(null, SymbolName("b")))
    }

    @Test fun registryEntriesKeepTheirOwnKeys() {
        // Each entry supplies its own key and value to the resulting payload map.
        val delegate = TypedDelegate(setOf(app.bridge3.RegistryEntry("a", 1), app.bridge3.RegistryEntry("b", 2)))
        assertEquals(mapOf("a" to 1, "b" to 2), delegate.payload)
    }

    @Test fun providersGiveDocumentApiOrConnectivity() {
        // Id 8 on the factory provides a DocumentApi, and id 3 on a context provides a
        // ConnectivityManager.
        assertTrue(TypedDelegate(NfcDataRepository_Factory(), 8).get() is DocumentApi)
        assertTrue(TypedDelegate(context, 3).get() is ConnectivityManager)
    }

    @Test fun userLocationEventCarriesCoordinates() {
        val location = Location("gps").apply {
            longitude = 2.5; latitude = 48.1; altitude = 30.0; accuracy = 4f; bearing = 90f; speed = 1.5f; time = 1000L
        }
        // The JSON holds the event type and a payload of coords and timestamp. Bearing fills both
        // heading and course, and float fields come back as exact doubles.
        val event = TypedDelegate(location)
        assertEquals(event.getType(), event.toJSON().getString("type"))
        val payload = event.toJSON().getMap("payload")!!
        val coords = payload.getMap("coords") as ReadableMap
        assertEquals(listOf(2.5, 48.1, 30.0, 4.0, 90.0, 90.0, 1.5),
            listOf("longitude", "latitude", "altitude", "accuracy", "heading", "course", "speed").map { coords.getDouble(it) })
        assertEquals(1000.0, payload.getDouble("timestamp"), 0.0)
        assertEquals(eventtypes.EventType.USER_LOCATION_UPDATE.getKey(), event.getKey())
    }

    @Test fun diffCallbacksCompareThroughItemCallback() {
        val callback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem[0] == newItem[0]
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun getChangePayload(oldItem: String, newItem: String) = "$oldItem>$newItem"
        }
        // Old list a1, b1, null; new list a2, b1, null, c. Non-null pairs go through the item
        // callback, two nulls count as the same item, and a null against a value does not.
        // Contents or payload for a null and non-null pair fail with AssertionError.
        val diff = TypedDelegate(t0_2(AsyncListDiffer(AsyncDifferConfig(callback)), listOf("a1", "b1", null), listOf("a2", "b1", null, "c")), 0)
        assertEquals(listOf(true, false, false), listOf(diff.areItemsTheSame(0, 0), diff.areItemsTheSame(0, 1), diff.areItemsTheSame(2, 3)))
        assertTrue(diff.areItemsTheSame(2, 2))
        assertEquals(listOf(false, true, true), listOf(diff.areContentsTheSame(0, 0), diff.areContentsTheSame(1, 1), diff.areContentsTheSame(2, 2)))
        assertEquals("a1>a2", diff.getChangePayload(0, 0))
        assertTrue(runCatching { diff.areContentsTheSame(2, 3) }.exceptionOrNull() is AssertionError)
        assertTrue(runCatching { diff.getChangePayload(0, 2) }.exceptionOrNull() is AssertionError)
    }

    /**
     * Holds the listeners added and removed through the methods the delegate calls. The
     * subscription later calls the remove method with its proxy.
     */
    class LayoutComponent {
        val listeners = ArrayList<Consumer<Any?>>()
        fun addWindowLayoutInfoListener(activity: Activity, consumer: Consumer<Any?>) { listeners += consumer }
        fun removeWindowLayoutInfoListener(consumer: Consumer<Any?>) { listeners -= consumer }
    }

    @Test fun windowLayoutListenerIsAddedThroughProxy() {
        val component = LayoutComponent()
        val heard = ArrayList<Any?>()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // The delegate registers a proxy consumer on the component and forwards each accepted
        // value to the lambda. The returned subscription keeps the remove method, the target and
        // that proxy, so the registration can be undone.
        val subscription: ConsumerSubscription = TypedDelegate(javaClass.classLoader, 0).addConsumer(component, String::class, activity) { heard += it }
        component.listeners.single().accept("folded")
        component.listeners.single().accept("flat")
        assertEquals(listOf("folded", "flat"), heard)
        subscription.removeMethod.invoke(subscription.target, subscription.proxy)
        assertTrue(component.listeners.isEmpty())
    }

    @Test fun referenceTimeIsNetworkOffsetOrUnset() {
        val source = DashSource()
        // Assertions is global state, so the test sets initialized itself and puts it back to
        // false before asserting.
        Assertions.initialized = false
        // When not initialized, the source gets the constant asserted below. When initialized with
        // offset 250, it gets 250. Each sync also records true in processedManifests.
        TypedDelegate(source, 0).syncReferenceTime()
        assertEquals(-9223372036854775807L, source.elapsedRealtimeOffsetMs)
        Assertions.elapsedRealtimeOffsetMs = 250L
        Assertions.initialized = true
        TypedDelegate(source, 0).syncReferenceTime()
        Assertions.initialized = false
        assertEquals(250L, source.elapsedRealtimeOffsetMs)
        assertEquals(listOf(true, true), source.processedManifests)
    }

    @Test fun viewToggleHidesAndDisables() {
        val container = ContainerLayoutView(context)
        val web = WebViewView(context)
        // Id 15 on a container and id 4 on a web view: visibility true gives GONE, false gives
        // VISIBLE, and enabled is set as given.
        TypedDelegate(container, 15).apply { setVisibility(true); setEnabled(false) }
        TypedDelegate(web, 4).apply { setVisibility(false); setEnabled(true) }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(container.visibility, web.visibility))
        assertEquals(listOf(false, true), listOf(container.isEnabled, web.isEnabled))
    }

    @Test fun secretboxOpensOnlyWithMatchingTag() {
        val key = ByteArray(32) { (it * 7 + 1).toByte() }
        val nonce = ByteArray(24) { (it * 3 + 5).toByte() }
        // Runs XSalsa20 over zeros to get a key stream and uses its first 32 bytes as the Poly1305
        // key. It XORs the message with the bytes after those, then puts the 16-byte tag in front
        // of the cipher text.
        fun seal(message: ByteArray): ByteArray {
            val stream = ByteArray(32 + message.size)
            XSalsa20Engine().apply { init(true, ParametersWithIV(KeyParameter(key), nonce)) }.processBytes(ByteArray(stream.size), 0, stream.size, stream, 0)
            val cipher = ByteArray(message.size) { (message[it].toInt() xor stream[32 + it].toInt()).toByte() }
            val tag = ByteArray(16)
            Poly1305().apply { init(KeyParameter(stream.copyOf(32))); update(cipher, 0, cipher.size); doFinal(tag, 0) }
            return tag + cipher
        }
        val box = TypedDelegate(key)
        // Sizes 0, 5, 16 and 100 cover an empty message, a short one, exactly one Poly1305 block
        // and several blocks.
        for (size in listOf(0, 5, 16, 100)) {
            val message = ByteArray(size) { (it * 11).toByte() }
            assertArrayEquals(message, box.xsalsaPoly1305Open(seal(message), nonce))
        }
        val sealed = seal("hello".toByteArray())
        // Index 20 lies in the cipher text just after the 16-byte tag, so flipping one bit makes
        // the tag check fail and open returns null.
        sealed[20] = (sealed[20].toInt() xor 1).toByte()
        assertNull(box.xsalsaPoly1305Open(sealed, nonce))
        // Null input, input shorter than the 16-byte tag and a 23-byte nonce each also give null.
        assertNull(box.xsalsaPoly1305Open(null, nonce))
        assertNull(box.xsalsaPoly1305Open(ByteArray(15), nonce))
        assertNull(box.xsalsaPoly1305Open(seal(ByteArray(3)), ByteArray(23)))
    }

    @Test fun splitAssetsAreAdded() {
        val files = hashSetOf(java.io.File("/nonexistent/a.apk"), java.io.File(context.packageResourcePath))
        // One path does not exist and the other is the app's own package file. Capped at 1 and
        // sorted, the logged cookies show one failed add (0) and one success.
        TypedDelegate(0).installAssets(context, files)
        // Parses the cookie number that follows the fixed prefix in each SplitCompat log line.
        val cookies = org.robolectric.shadows.ShadowLog.getLogsForTag("SplitCompat").map { it.msg.removePrefix("addAssetPath completed with ").toInt() }
        assertEquals(listOf(0, 1), cookies.map { it.coerceAtMost(1) }.sorted()) // missing file: 0
    }
}
