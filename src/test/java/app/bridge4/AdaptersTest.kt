/*
 * Tests ListenerAdapter and MultiAdapter. Each adapter's behaviour depends on its constructor
 * arguments: either an integer selector or the shape of the wrapped target. Robolectric supplies
 * real views, window insets and Base64. Each test builds an adapter around a target, invokes it,
 * and then checks the target or the return value. The tests write the global state in
 * ObserverRegistry.observers and the UAirship instance directly, so those values stay set for
 * later code in the same process.
 */
package app.bridge4

import android.app.Activity
import android.graphics.Insets
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.datatransport.TransportRegistrar
import com.reactnativekeyboardcontroller.views.EdgeToEdgeReactViewGroup
import com.urbanairship.UAirship
import channels.ChannelManagerHandle
import decoder.FrameCounters
import futures.ResultCompleter
import media.MediaLoadData
import observers.ObserverRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import player.PlaybackError
import request.RequestCompleteListener
import tags.TagManagerHandle

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    @Test
    fun metricsEventsAccumulate() {
        val metrics = MetricsListener()
        // A load-error event built from MediaLoadData(2) is expected to leave ioErrorType at 2.
        ListenerAdapter(null, null, MediaLoadData(2), null, false).invoke(metrics)
        val error = PlaybackError("x")
        // The error object itself must end up as pendingPlayerError, which assertSame checks by
        // identity.
        ListenerAdapter(null, error, 1).invoke(metrics)
        val counters = FrameCounters().apply { droppedBuffers = 2; renderedBuffers = 30 }
        // The same counters are sent twice. Dropped buffers sum to 2+2=4 and rendered buffers to
        // 30+30=60, so the totals grow per event instead of being overwritten.
        ListenerAdapter(counters, 3).invoke(metrics)
        ListenerAdapter(counters, 4).invoke(metrics)
        // The assertions below still expect the four values above, so MultiAdapter(2) must leave
        // them unchanged.
        MultiAdapter(2).invoke(metrics)
        assertEquals(2, metrics.ioErrorType)
        assertSame(error, metrics.pendingPlayerError)
        assertEquals(4, metrics.droppedFrames)
        assertEquals(60, metrics.playedFrames)
    }

    @Test
    fun observerRemovalAndCompleterHookup() {
        val a: (Any, Any) -> Unit = @JvmSerializableLambda { _, _ -> }
        val b: (Any, Any) -> Unit = { _, _ -> }
        ObserverRegistry.observers = listOf(a, b)
        // Removing through an adapter that wraps a must drop only that entry and keep b in the
        // list.
        ListenerAdapter(a).removeListener()
        assertEquals(listOf<Any>(b), ObserverRegistry.observers)
        val listener = RequestCompleteListener()
        val completer = object : ResultCompleter {
            override fun complete(value: Any?) = true
            override fun fail(error: Throwable) = true
        }
        // attachResult must return the listener's string form inside
        // "RequestCompleteListener[...]" and store the completer on the listener.
        assertEquals("RequestCompleteListener[$listener]", ListenerAdapter(listener, 5).attachResult(completer))
        assertSame(completer, listener.completer)
        val progress = mutableListOf<Any>()
        ListenerAdapter(imageload.ProgressCallback { read, total, done -> progress.addAll(listOf(read, total, done)) }, 3).onProgress(5, 10, false)
        // An adapter with a null callback must accept progress without throwing and record
        // nothing. That is why progress holds a single triple, with read and total boxed as Long.
        ListenerAdapter(null, 3).onProgress(10, 10, true)
        assertEquals(listOf<Any>(5L, 10L, false), progress)
    }

    @Test
    fun edgeToEdgeInsetsResizeTheContentView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val child = View(activity).also { content.addView(it) }
        // The flags are set as they stand. The margin results below depend on exactly this
        // combination.
        val group = EdgeToEdgeReactViewGroup(activity).apply { a = child; e = true; b = false; c = false }
        val insets = WindowInsetsCompat(
            WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(3, 0, 5, 48)).build()
        )
        // With these flags, the content view's margins combine both bars: left 3 and right 5 and
        // bottom 48 from the navigation bar, top 24 from the status bar.
        ListenerAdapter(group, 2).onApplyWindowInsets(child, insets)
        val params = content.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(listOf(3, 24, 5, 48), listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin))
        group.b = true
        // Once b is true, the top margin drops to 0. The returned insets, read as b, d, c, a, must
        // give 3, 0, 5, 48.
        val out = ListenerAdapter(group, 2).onApplyWindowInsets(child, insets)
        assertEquals(0, (content.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertEquals(listOf(3, 0, 5, 48), listOf(out.b(), out.d(), out.c(), out.a()))
        group.e = false
        // With e false, the bottom margin is expected to become 0.
        ListenerAdapter(group, 2).onApplyWindowInsets(child, insets)
        assertEquals(0, (content.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        // Selector 0 must return the very same insets object it was given.
        assertSame(insets, MultiAdapter(0).onApplyWindowInsets(child, insets))
        // A group with default fields gets no assertion, so this call only has to complete without
        // throwing.
        ListenerAdapter(EdgeToEdgeReactViewGroup(activity), 2).onApplyWindowInsets(child, insets)
    }

    @Test
    fun suppliersRedirectsAndErrors() {
        // Selector 9 yields a 16-character URL-safe Base64 string that decodes to 12 bytes. 12
        // bytes make four 3-byte groups, which encode to 4×4=16 characters with no padding.
        val id = MultiAdapter(9).get() as String
        assertEquals(16, id.length)
        assertEquals(12, Base64.decode(id, Base64.URL_SAFE).size)
        val airship = UAirship.i()
        airship.k = "k"; airship.l = "l"
        airship.j = UAirship.Manager("tags"); airship.s = UAirship.Manager("channel")
        // Selectors 13 to 16 read, in order, airship.t, k, l and t again, all from the singleton
        // set up above.
        assertEquals(listOf(airship.t, "k", "l", airship.t), (13..16).map { MultiAdapter(it).get() })
        assertEquals("tags", (MultiAdapter(17).get() as TagManagerHandle).config)
        assertEquals("channel", (MultiAdapter(3).get() as ChannelManagerHandle).config)
        // Only a 3xx code with a Location header yields a target. A 200 response, or a 301 without
        // the header, gives null.
        assertEquals("/next", MultiAdapter(0).getRedirectLocation(302, linkedMapOf("Location" to "/next"), null))
        assertNull(MultiAdapter(0).getRedirectLocation(200, linkedMapOf("Location" to "/next"), null))
        assertNull(MultiAdapter(0).getRedirectLocation(301, linkedMapOf(), null))
        val cause = java.io.IOException("queue")
        try {
            // handleException must wrap the IOException in a RuntimeException with the same cause.
            // The AssertionError is an Error, not a RuntimeException, so the catch cannot swallow
            // it if nothing is thrown.
            MultiAdapter(0).handleException(cause); throw AssertionError()
        } catch (e: RuntimeException) {
            assertSame(cause, e.cause)
        }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val factory = MultiAdapter(0).createComponent { app } as TransportRegistrar.TransportFactory
        assertSame(app, factory.context)
        try {
            // Selector 20 must fail with ClassNotFoundException, and the empty catch treats that
            // as a pass.
            MultiAdapter(20).getConstructor(); throw AssertionError()
        } catch (expected: ClassNotFoundException) {
        }
    }
}
