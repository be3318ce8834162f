/*
 * Checks CallbackAdapter, which takes a target object and an integer id and is called through many
 * callback methods. Each test builds a real or Robolectric-backed target, wraps it, invokes one
 * callback method and asserts on what the target recorded or returned. The same method name, such
 * as onApplyWindowInsets or attachCompleter, does different work depending on the target and id.
 * The tests therefore pair each kind of target with the id that selects its behaviour.
 */
package callbacks

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputContentInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.WindowInsetsCompat
import app.support.TaskUtils
import audio.AudioSource
import callbacks.BackgroundScreen
import callbacks.CallbackAdapter
import camerarepository.CameraRepository
import com.urbanairship.android.layout.view.LinearLayoutView
import com.urbanairship.android.layout.widget.PagerRecyclerView
import com.urbanairship.permission.PermissionsActivity
import concurrent.Completer
import inputcontent.InputContent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import preferencecenter.PreferenceCenterModel
import runtime.RuntimeConfig
import work.FetchOperation
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    private val app = org.robolectric.RuntimeEnvironment.getApplication()

    @Test fun permissionResultSendsStatusAndSilentDenial() {
        val activity = Robolectric.buildActivity(PermissionsActivity::class.java).get()
        val sent = ArrayList<Bundle>()
        // A ResultReceiver with a null handler runs onReceiveResult on the sending thread, so each
        // Bundle is in sent as soon as the activity handles the result.
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(code: Int, data: Bundle) { sent.add(data) }
        }
        // Installs a pending camera request stamped age milliseconds in the past, then feeds a
        // result of 0 or -1. These are the values of PackageManager.PERMISSION_GRANTED and
        // PERMISSION_DENIED.
        fun ask(granted: Boolean, age: Long) {
            activity.h = PermissionsActivity.PermissionRequest("android.permission.CAMERA", false, System.currentTimeMillis() - age, receiver)
            activity.onRequestPermissionsResult(0, arrayOf("android.permission.CAMERA"), intArrayOf(if (granted) 0 else -1))
        }
        ask(true, 0)
        ask(false, 0)
        ask(false, 5000)
        assertEquals(listOf("GRANTED", "DENIED", "DENIED"), sent.map { it.getString("PERMISSION_STATUS") })
        // Only the denial that follows its request at once is flagged silent; the same denial with
        // a request stamped 5000 ms earlier is not.
        assertEquals(listOf(false, true, false), sent.map { it.getBoolean("SILENTLY_DENIED") })
        // After handling, h is left null and the activity is finishing.
        assertNull(activity.h)
        assertTrue(activity.isFinishing)
        // No pending request: nothing is sent.
        CallbackAdapter(activity, 0).onActivityResult(true)
        assertEquals(3, sent.size)
    }

    @Test fun imeContentIsOfferedToTheEditText() {
        val uri = Uri.parse("content://media/1")
        val info = InputContent(BackgroundScreen(InputContentInfo(uri, ClipDescription("pic", arrayOf("image/png")), Uri.parse("https://l"))))
        val edit = AppCompatEditText(app)
        var received: android.view.ContentInfo? = null
        var consume = true
        // The listener records each payload. While consume is true it returns null to consume the
        // payload; otherwise it hands the payload back.
        edit.setOnReceiveContentListener(arrayOf("image/*")) { _, payload -> received = payload; if (consume) null else payload }
        // Flag 1 with a consuming listener returns true. It delivers the uri as the first clip
        // item, source 2, the link uri and the content info in the extras.
        assertTrue(CallbackAdapter(edit, 0).commitContent(info, 1, null))
        assertEquals(uri, received!!.clip.getItemAt(0).uri)
        assertEquals(2, received!!.source)
        assertEquals("https://l", received!!.linkUri.toString())
        assertNotNull(received!!.extras!!.get("androidx.core.view.extra.INPUT_CONTENT_INFO"))
        consume = false
        // Flag 0 with the payload handed back returns false, and the extras no longer carry the
        // content info.
        assertFalse(CallbackAdapter(edit, 0).commitContent(info, 0, Bundle()))
        assertFalse(received!!.extras!!.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"))
    }

    @Test fun completersAreAttachedByKind() {
        // The executor runs each task inline, so release finishes and the completer's future is
        // done before attachCompleter returns.
        val audio = AudioSource { it.run() }
        val released = Completer()
        // attachCompleter returns a tag naming the target type and the action.
        assertEquals("AudioSource-release", CallbackAdapter(audio, 19).attachCompleter(released))
        assertTrue(audio.released && released.future.isDone)

        val repository = CameraRepository()
        val deinit = Completer()
        assertEquals("CameraRepository-deinit", CallbackAdapter(repository, 20).attachCompleter(deinit))
        // For the camera repository, the completer is stored on the target as deinitCompleter.
        assertSame(deinit, repository.deinitCompleter)

        val operation = object : FetchOperation {
            override fun fetch() = 42
            override fun toString() = "op"
        }
        val fetched = Completer()
        // The tag starts with the operation's toString followed by " [fetch@". The completer
        // receives fetch's 42, and get waits at most five seconds for it.
        assertTrue((CallbackAdapter(operation, 0).attachCompleter(fetched) as String).startsWith("op [fetch@"))
        assertEquals(42, fetched.future.get(5, TimeUnit.SECONDS))
    }

    @Test fun valuesAreSuppliedByKind() {
        val model = PreferenceCenterModel().apply { state = "loaded" }
        // With 16, the model's state is supplied. A RuntimeConfig supplies its snapshot settings'
        // value, or null when the snapshot has no settings.
        assertEquals("loaded", CallbackAdapter(model, 16).get())
        assertEquals("v", CallbackAdapter(RuntimeConfig { RuntimeConfig.Snapshot(RuntimeConfig.Settings("v")) }, 0).get())
        assertNull(CallbackAdapter(RuntimeConfig { RuntimeConfig.Snapshot(null) }, 0).get())
    }

    @Test fun insetsAreDispatchedByKind() {
        val bars = WindowInsets.Type.systemBars()
        // System bars are inset 50 at the top and 30 at the bottom. Each child's listener records
        // the system-bar insets it is given.
        val incoming = WindowInsetsCompat(WindowInsets.Builder().setInsets(bars, android.graphics.Insets.of(0, 50, 0, 30)).build())
        val seen = ArrayList<android.graphics.Insets>()
        fun child() = View(app).apply { setOnApplyWindowInsetsListener { _, i -> seen.add(i.getInsets(bars)); i } }

        val linear = LinearLayoutView(app).apply { addView(child()); addView(child()) }
        // For a LinearLayoutView with 4, no system-bar insets are left in either the returned
        // insets or what both children see.
        val built = CallbackAdapter(linear, 4).onApplyWindowInsets(linear, incoming)
        assertEquals(android.graphics.Insets.NONE, built.insets.getInsets(bars))
        assertEquals(listOf(android.graphics.Insets.NONE, android.graphics.Insets.NONE), seen)

        seen.clear()
        val pager = PagerRecyclerView(app).apply { addView(child()); addView(child()) }
        // For a PagerRecyclerView with 9, the same insets object comes back and each child sees
        // the full 50/30 insets.
        assertSame(incoming, CallbackAdapter(pager, 9).onApplyWindowInsets(pager, incoming))
        assertEquals(List(2) { android.graphics.Insets.of(0, 50, 0, 30) }, seen)

        val safeArea = com.facebook.react.views.safeareaview.ReactSafeAreaView(app)
        CallbackAdapter(safeArea, 0).onApplyWindowInsets(safeArea, incoming)
        // The safe-area view turns the 50 top inset into its top padding.
        assertEquals(50, safeArea.paddingTop)
    }

    @Test fun taskAndFuturePlumbing() {
        val value = results.TaskValue(1)
        // then hands back a result holding the very TaskValue that the adapter wraps.
        assertSame(value, CallbackAdapter(value, 0).then(results.ContinuationInput()).result)
        val got = ArrayList<Any?>()
        CallbackAdapter(handlers.SuccessHandler { got.add(it) }, 0).onSuccess("ok")
        val future = com.google.common.util.concurrent.Futures.immediateFuture("f")
        assertSame(future, CallbackAdapter(transforms.FutureTransform { got.add(it); future }, 0).applyAsync("in"))
        CallbackAdapter(camera.ClosableImage { got.add("closed") }, 0).onComplete(TaskUtils.forResult(1))
        val error = IllegalStateException("bad")
        CallbackAdapter(codescanner.ScanSession { got.add(it) }, 0).onFailure(error)
        // Each adapter forwards to its target once. The shared list therefore shows the four calls
        // in order: success value, transform input, close marker, failure.
        assertEquals(listOf("ok", "in", "closed", error), got)
    }

    @Test fun smallUiCallbacks() {
        val item = com.urbanairship.messagecenter.MessageItemView(app)
        // perform returns true whether or not h is set. Once h holds a click listener, that
        // listener is called exactly once.
        assertTrue(CallbackAdapter(item, 0).perform(item))
        var clicks = 0
        item.h = View.OnClickListener { clicks++ }
        assertTrue(CallbackAdapter(item, 0).perform(item))
        assertEquals(1, clicks)
        val ref = kotlin.jvm.internal.Ref.BooleanRef()
        // The final false does not undo the earlier true, so the ref stays true.
        listOf(false, true, false).forEach { CallbackAdapter(ref, 0).onChanged(it) }
        assertTrue(ref.element)
        val args = ArrayList<Any?>()
        val maps = arrayListOf(com.facebook.react.bridge.Arguments.createMap(), com.facebook.react.bridge.Arguments.createMap())
        // g calls the React callback with the string and a ReadableArray that holds both maps.
        CallbackAdapter(com.facebook.react.bridge.Callback { a -> args.addAll(a) }, 0).g("t", maps)
        assertEquals("t", args[0])
        assertEquals(2, (args[1] as com.facebook.react.bridge.ReadableArray).size())
        val key = object : com.facebook.cache.common.CacheKey { override fun toString() = "k:content://u/1" }
        assertEquals(listOf(true, false), listOf("content://u/1", "content://u/2").map { CallbackAdapter(Uri.parse(it), 0).apply(key) })
        val op = androidx.fragment.app.x0_2()
        CallbackAdapter(op, 0).perform()
        assertTrue(op.isComplete)
    }

    @Test fun expectedGoesToSnapshotOrPuck() {
        val out = ArrayList<Any?>()
        // The snapshot listener records whichever of its two arguments is non-null.
        val snap = com.mapbox.maps.Snapshotter { s, e -> out.add(s ?: e) }
        // With 27, a value reaches the snapshot listener as "img" and an error reaches it as
        // "fail".
        CallbackAdapter(snap, 27).run(com.mapbox.bindgen.Expected<String, Any>(null, "img"))
        CallbackAdapter(snap, 27).run(com.mapbox.bindgen.Expected<String, Any>("fail", null))
        val puck = com.mapbox.maps.plugin.locationcomponent.PuckLocatedAtPointListener { out.add(it) }
        // The puck listener gets true when the Expected holds a value and false when it holds an
        // error.
        CallbackAdapter(puck, 0).run(com.mapbox.bindgen.Expected<String, Any>(null, listOf(1)))
        CallbackAdapter(puck, 0).run(com.mapbox.bindgen.Expected<String, Any>("e", null))
        assertEquals(listOf("img", "fail", true, false), out)
    }
}
