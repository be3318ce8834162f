/*
 * Robolectric tests that wire small adapter classes to real views, contexts and streams, then
 * check what reaches the other end. The classes covered are a media attach listener, a pager
 * listener, a mask-change handler that feeds the React event dispatcher, two state-updater
 * lambdas, a scroll-event forwarder, switch-map lookup tables and an SEI caption parser. Several
 * tests act before the receiving side is wired up, so they also check that early calls leave
 * nothing behind. The only state the tests share is the application getter.
 */
package app.hub

import android.view.View
import android.view.WindowInsets
import androidx.core.view.F0_2
import app.hub.MediaAttachListener
import app.mask.MaskChangeHandler
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.Event
import com.maskedtextinput.views.AdvancedTextInputMaskDecoratorView
import events.MaskChangeEvent
import app.hub.PageChangeListener
import app.hub.PagerListener
import app.hub.StateUpdater
import app.media.CaptionSeiParser
import app.pager.ComponentEnumBrinoLin
import app.pager.PagerScrollEvent
import app.pager.ScrollEventForwarder
import app.pager.StyleEnumBrinoLin
import app.pager.ViewTypeBrinoLin
import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.view.PagerView
import com.urbanairship.android.layout.widget.CropImageView
import flows.EventStreamImpl
import i4.b_2
import layoutstate.ViewState
import model.DimensionType
import model.MediaType
import model.TextAlignment
import model.VerticalPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import y5.v_2
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class HubTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric prepared
     * for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The URL is held in a Ref so the test can change it after the listener is built. The
     * assertions show the listener reads it when the view is first attached, not when it is built,
     * and ignores it on later attaches.
     */
    @Test fun mediaLoadsUrlOnceWhenAttached() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val view = MediaView(app)
        val url = Ref.ObjectRef<String>().apply { element = "https://a/1.png" }
        view.addOnAttachStateChangeListener(MediaAttachListener(view, url, view, CropImageView(app), Ref.BooleanRef()))
        url.element = "https://a/2.png"
        // Setting the view as content attaches it to the window, which fires the listener with the
        // URL as it stands now.
        activity.setContentView(view)
        assertEquals("https://a/2.png", view.requestedUrl)
        url.element = "https://a/3.png"
        // Swapping in another view detaches the media view, and the next line attaches it again.
        // The requested URL must still be the one from the first attach.
        activity.setContentView(View(app))
        activity.setContentView(view)
        assertEquals("https://a/2.png", view.requestedUrl)
    }

    @Test fun pagerListenerForwardsPagesAndInsets() {
        val pager = PagerView(app)
        val listener = PagerListener(pager)
        // This call comes before any listener is assigned to pager.b, so it has nowhere to go. The
        // single entry expected later confirms it was not queued for later delivery.
        listener.onPageChanged(1, true)
        val pages = ArrayList<String>()
        pager.b = object : PageChangeListener {
            override fun onPageChanged(page: Int, manualTransition: Boolean) { pages += "$page $manualTransition" }
        }
        listener.onPageChanged(2, false)
        assertEquals(listOf("2 false"), pages)
        var insetsTo: View? = null
        pager.e.setOnApplyWindowInsetsListener { v, insets -> insetsTo = v; insets }
        // The insets passed through listener.l must be applied to pager.e. The listener installed
        // on pager.e records which view it was called with.
        listener.l(pager, F0_2(WindowInsets.Builder().build()))
        assertSame(pager.e, insetsTo)
    }

    @Test fun maskChangesReachTheDispatcher() {
        val context = ThemedReactContext(app, 4)
        val view = AdvancedTextInputMaskDecoratorView(app).apply { id = 12 }
        val handler = MaskChangeHandler(context, view)
        // This call is made with false before any dispatcher is assigned. Only the later call with
        // true may produce the single event the test expects.
        handler.invoke(false, "1", "(1", "__)")
        val sent = ArrayList<Event<*>>()
        context.eventDispatcher = com.facebook.react.uimanager.events.EventDispatcher { sent += it }
        handler.invoke(true, "12", "(12)", "")
        val event = sent.single() as MaskChangeEvent
        // The surface id 4 comes from the themed context and the view tag 12 from the view id. The
        // three strings keep the order they were passed to invoke.
        assertEquals(listOf(4, 12, "12", "(12)", ""), listOf(event.surfaceId, event.viewTag, event.extracted, event.formatted, event.tailPlaceholder))
    }

    @Test fun stateUpdaters() {
        // clearingUpdater turns a false state into true, and resettingUpdater turns true into
        // false. A value that is not a ViewState fails its cast inside the lambda.
        assertEquals(ViewState(true), StateUpdater.clearingUpdater.invoke(ViewState(false)))
        assertEquals(ViewState(false), StateUpdater.resettingUpdater.invoke(ViewState(true)))
        assertThrows(ClassCastException::class.java) { StateUpdater.clearingUpdater.invoke("state") }
    }

    @Test fun scrollEventsReachTheStream() {
        val stream = EventStreamImpl()
        val events = ArrayList<Any?>()
        stream.addListener { events += it }
        val forwarder = ScrollEventForwarder(stream)
        // The stream receives values unchanged and in call order: a PagerScrollEvent first, then
        // the bare Boolean.
        forwarder.onPagerScroll(3, true)
        forwarder.forwardBoolean(false)
        assertEquals(listOf(PagerScrollEvent(3, true), false), events)
    }

    /**
     * Each table is indexed by an enum's ordinal and holds a case number, with numbering starting
     * at 1. For example, TextAlignment.CENTER maps to 1 and MediaType.YOUTUBE maps to 3.
     */
    @Test fun switchMapsNumberCasesFromOne() {
        assertEquals(3, ComponentEnumBrinoLin.`$SwitchMap$model$VerticalPosition`[VerticalPosition.CENTER.ordinal])
        assertEquals(2, ComponentEnumBrinoLin.`$SwitchMap$model$DimensionType`[DimensionType.ABSOLUTE.ordinal])
        assertEquals(1, StyleEnumBrinoLin.`$SwitchMap$model$TextAlignment`[TextAlignment.CENTER.ordinal])
        assertEquals(3, ViewTypeBrinoLin.`$SwitchMap$model$MediaType`[MediaType.YOUTUBE.ordinal])
    }

    /** A track output that writes down the cc bytes and metadata it gets. */
    private class Track : v_2 {
        val got = ArrayList<String>()
        /**
         * Reads length bytes from data one at a time with q and records them as a single
         * comma-joined string. The metadata override records only the timestamp and the size.
         */
        override fun b(length: Int, data: b_2) { got += (0 until length).joinToString(",") { data.q().toString() } }
        override fun e(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?) { got += "meta $timeUs $size" }
    }

    /**
     * Each Int is cut down to a byte, so values above 127, such as 181 or 0xFF, can be written as
     * plain literals.
     */
    private fun sei(vararg bytes: Int) = b_2(ByteArray(bytes.size) { bytes[it].toByte() })

    private class SeiParser : CaptionSeiParser()

    @Test fun captionsFromSeiMessages() {
        // Two separate instances must give the subclass's simple name as toString and that
        // string's hash as hashCode. This shows the base class derives both from the class, not
        // from the instance.
        assertEquals("SeiParser" to "SeiParser".hashCode(), SeiParser().toString() to SeiParser().hashCode())
        val caption = intArrayOf(181, 0, 49, 0x47, 0x41, 0x39, 0x34, 3, 0x41, 0xFF, 7, 8, 9)
        // Two outputs are passed in, and only the second one's record is checked.
        val tracks = arrayOf<v_2>(Track(), Track())
        // A GA94 caption payload, then a payload of another type that is skipped whole.
        CaptionSeiParser.parseSeiMessages(500, sei(4, caption.size, *caption, 5, 2, 1, 1), tracks)
        // The second track gets the three payload bytes, then one metadata record with time 500
        // and size 3.
        assertEquals(listOf("7,8,9", "meta 500 3"), (tracks[1] as Track).got)
        // Provider 47 skips one byte; an unset time writes no metadata.
        val track = Track()
        CaptionSeiParser.parseSeiMessages(-9223372036854775807L, sei(4, 9, 181, 0, 47, 3, 0, 0x41, 0xFF, 1, 2, 3), arrayOf<v_2>(track))
        assertEquals(listOf("1,2,3"), track.got)
        // A size past the end drops the rest of the unit.
        val skipped = Track()
        // The declared size of 40 runs past the 13 caption bytes that follow it, so the track
        // receives neither bytes nor metadata.
        CaptionSeiParser.parseSeiMessages(1, sei(4, 40, *caption), arrayOf<v_2>(skipped))
        assertEquals(emptyList<String>(), skipped.got)
    }
}
