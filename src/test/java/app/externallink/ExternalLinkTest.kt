/*
 * Tests the bottom-sheet fragment that loads an external link, against a JDK HttpServer on a free
 * local port that serves three bytes at /doc.pdf and a 404 at /missing. Each test calls open() to
 * show a fragment whose "url" argument points at that server. It then polls with awaitResult until
 * the fragment's results list ends with the expected screen. The tests cover a successful fetch
 * turning into PdfSuccess and a failed one into FetchError. They also check that results stop
 * while the view lifecycle is stopped and resume at ON_START, and how the close button and
 * WebViewClient callbacks act on the sheet.
 */
package app.externallink

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixsafen.hosted.web.module.externallink.BelmeTraModuleExternalLinkFragment
import com.sun.net.httpserver.HttpServer
import listeners.WebViewTouchListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ExternalLinkTest {
    /**
     * Port 0 lets the OS choose a free port, which open() reads back through server.address.port.
     * A backlog of 0 uses the system default. JUnit builds a new instance for each test, so every
     * test gets its own running server.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        // The declared length of 3 must match the three bytes written; otherwise the exchange
        // fails instead of returning the body.
        createContext("/doc.pdf") { it.sendResponseHeaders(200, 3); it.responseBody.use { b -> b.write("PDF".toByteArray()) } }
        // A length of -1 sends headers with no body, so the fetch sees a bare 404.
        createContext("/missing") { it.sendResponseHeaders(404, -1); it.close() }
        start()
    }

    /**
     * A delay of 0 stops the server at once after each test, so servers do not pile up across
     * tests.
     */
    @After fun stop() = server.stop(0)

    /**
     * Shows the fragment over a freshly set-up Robolectric activity with an empty tag. The main
     * looper is idled so that the dialog and its view exist before the caller touches them.
     */
    private fun open(path: String) = BelmeTraModuleExternalLinkFragment().apply {
        arguments = Bundle().apply { putString("url", "http://localhost:${server.address.port}$path") }
        show(FragmentManager(Robolectric.buildActivity(Activity::class.java).setup().get()), "")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sleeps 20 ms between main-looper drains for up to 5000 ms. The whole list comes back even on
     * timeout, so a failing assertion shows every screen that did arrive.
     */
    private fun awaitResult(fragment: BelmeTraModuleExternalLinkFragment, expected: BackgroundScreen): List<BackgroundScreen?> {
        val end = System.currentTimeMillis() + 5000
        while (fragment.results.lastOrNull() != expected && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return fragment.results
    }

    @Test fun sheetFetchesTheLinkAndFollowsScreensWhileStarted() {
        val fragment = open("/doc.pdf")
        val pdf = PdfSuccess("showDocument('UERG', '')")
        assertEquals(pdf, awaitResult(fragment, pdf).last())
        // Counts the results so far so that later checks look only at screens added after the
        // lifecycle change.
        val seen = fragment.results.size
        // Moving the view lifecycle below STARTED must hold back new screens: the value set next
        // may not reach results until ON_START.
        fragment.viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fragment.viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        fragment.o.value.result.value = ExternalLinkScreens.dismissed
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(seen, fragment.results.size)
        // Back at STARTED, the held value is delivered; drop(seen) proves that exactly one screen,
        // dismissed, was added.
        fragment.viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(listOf(ExternalLinkScreens.dismissed), awaitResult(fragment, ExternalLinkScreens.dismissed).drop(seen))
    }

    /**
     * The 404 from /missing makes the fetch fail, and that failure must become FetchError.
     */
    @Test fun failedFetchGivesTheFailedScreen() {
        val fragment = open("/missing")
        assertEquals(FetchError, awaitResult(fragment, FetchError).last())
    }

    @Test fun sheetWiresCloseButtonTouchesAndWebViewClient() {
        val fragment = open("/doc.pdf")
        val behavior = (fragment.dialog as BottomSheetDialog).behavior
        assertTrue(behavior.K)
        // Clicking close has to move the sheet's behavior to STATE_HIDDEN.
        fragment.binding.closeButton.performClick()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.state)
        val webView = fragment.binding.webView
        assertTrue(shadowOf(webView).onTouchListener is WebViewTouchListener)
        // h(true) is called first so that the following assertion shows onPageFinished leaves
        // loading false.
        fragment.h(true)
        shadowOf(webView).webViewClient.onPageFinished(webView, "x")
        assertFalse(fragment.loading)
        // Builds requests that differ only in isForMainFrame, so the two error calls below isolate
        // that one flag.
        fun request(mainFrame: Boolean) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://localhost/x.png")
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // An error on a sub-resource, even with a null error object, must leave the sheet open.
        shadowOf(webView).webViewClient.onReceivedError(webView, request(false), null)
        assertFalse(fragment.isDismissed)
        // A host-lookup error on the main frame is the case that dismisses the sheet.
        val error = object : WebResourceError() { override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP; override fun getDescription() = "offline" }
        shadowOf(webView).webViewClient.onReceivedError(webView, request(true), error)
        assertTrue(fragment.isDismissed)
    }
}
