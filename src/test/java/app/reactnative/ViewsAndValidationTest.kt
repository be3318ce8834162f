/*
 * Robolectric tests for small view and validation helpers. They cover a list adapter that moves
 * views into its frames and a runnable that re-measures a pager. They also cover click listeners,
 * a lambda chosen by index, validation chains with strict, logging and quiet modes, version
 * parsing, and window state read from the React context's current activity.
 */
package app.reactnative

import android.app.Activity
import android.view.*
import android.widget.FrameLayout
import app.externallink.JsCodeHolder
import app.reactnative.ViewLayoutRunnable
import app.sync.ConditionalLambda
import com.ixsafen.hosted.web.module.externallink.BelmeTraModuleExternalLinkFragment
import com.ixsafen.hosted.web.module.externallink.ExternalLinkBinding
import app.reactnative.ViewListAdapter
import app.ui.listeners.ButtonClickListener
import app.ui.listeners.NavigationBarClickListener
import app.validation.*
import app.validation.Validation.Companion.parseVersion
import app.validation.ValidationFactory.Error
import app.windowinsets.InsetsControllerProvider
import app.windowinsets.SoftInputState
import androidx.viewpager2.widget.ViewPager2
import androidx.window.core.VerificationMode
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ViewsAndValidationTest {
    /**
     * The getter asks Robolectric for the application on each access, so it always refers to the
     * one in use by the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun listAdapterMovesViewsIntoItsFrames() {
        val adapter = ViewListAdapter()
        val parent = FrameLayout(app)
        // Each new holder wraps a FrameLayout that matches the parent's width and has state saving
        // turned off.
        val holders = List(2) { adapter.onCreateViewHolder(parent, 0) }
        val frame = holders[0].itemView as FrameLayout
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.layoutParams.width)
        assertFalse(frame.isSaveEnabled)
        val a = View(app)
        val b = View(app)
        adapter.items += listOf(a, b)
        assertEquals(2, adapter.itemCount)
        adapter.onBindViewHolder(holders[0], 0)
        // Binding position 0 into the second holder moves view a there and leaves the first frame
        // empty. A view can have only one parent, and Android's addView throws if the child is
        // still attached elsewhere.
        adapter.onBindViewHolder(holders[1], 0)
        assertSame(holders[1].itemView, a.parent)
        assertEquals(0, frame.childCount)
        // Rebinding the second holder to position 1 replaces a with b, so the frame ends up
        // holding b alone.
        adapter.onBindViewHolder(holders[1], 1)
        assertEquals(listOf(b), (0 until (holders[1].itemView as FrameLayout).childCount).map {
            (holders[1].itemView as FrameLayout).getChildAt(it) })
    }

    @Test fun layoutRunnableRelaysOutThePager() {
        val pager = ViewPager2(app)
        // The pager is laid out at 40 by 30 first, so the runnable has a current size to measure
        // against.
        pager.layout(0, 0, 40, 30)
        // With 0 the pager is measured to its laid-out size and left with no pending layout
        // request; with 5 a layout is requested instead.
        ViewLayoutRunnable(pager, 0).run()
        assertEquals(40, pager.measuredWidth)
        assertEquals(30, pager.measuredHeight)
        assertFalse(pager.isLayoutRequested)
        ViewLayoutRunnable(pager, 5).run()
        assertTrue(pager.isLayoutRequested)
    }

    @Test fun clickListenersForwardTheTappedView() {
        val views = mutableListOf<Any?>()
        // The view is made focusable in touch mode so that a focus request on it can take effect.
        val view = View(app).apply { isFocusableInTouchMode = true }
        NavigationBarClickListener({ v: Any? -> views += v }, 0).onClick(view)
        NavigationBarClickListener({ v: Any? -> views += v }, -3).onClick(view)
        // The tapped view reaches the lambda for both 0 and -3.
        assertEquals(listOf<Any?>(view, view), views)
        // Index 1 leaves focus alone, while index 0 focuses the tapped view.
        ButtonClickListener(1).onClick(view)
        assertFalse(view.isFocused)
        ButtonClickListener(0).onClick(view)
        assertTrue(view.isFocused)
    }

    @Test fun conditionalLambdaLabelsOrRunsScript() {
        // With index 0, "Visa card" tested against "Visa" comes back unchanged, while "Visa" with
        // "Card" becomes "Card - Visa".
        assertEquals("Visa card", ConditionalLambda({ "Visa card" }, "Visa", 0)())
        assertEquals("Card - Visa", ConditionalLambda({ "Visa" }, "Card", 0)())
        val fragment = BelmeTraModuleExternalLinkFragment()
        // The binding must be inflated before index 1 runs, since the script is evaluated on the
        // fragment's web view.
        fragment.binding = ExternalLinkBinding.inflate(android.view.LayoutInflater.from(app))
        ConditionalLambda(fragment, object : JsCodeHolder { override val jsCode = "go()" }, 1)()
        assertEquals("go()", org.robolectric.Shadows.shadowOf(fragment.binding.webView).lastEvaluatedJavascript)
    }

    @Test fun validationChainsKeepTheFirstFailure() {
        val factory = ValidationFactory
        // The infix Error call with STRICT mode wraps 5 in a passing validation.
        val passing = with(factory) { 5 Error VerificationMode.STRICT }
        assertTrue(passing is ValidValue)
        assertEquals(5, passing.require("positive") { (it as Int) > 0 }.get())
        // The first failing check turns the chain into a FailedValidation. The later "other" check
        // does not replace it, so get reports "negative value: 5".
        val failed = passing.require("negative") { (it as Int) < 0 }.require("other") { false }
        assertTrue(failed is FailedValidation)
        assertEquals("negative value: 5", assertThrows(ValidationError::class.java) { failed.get() }.message)

        ShadowLog.clear()
        // In LOG mode a failed get returns null and logs "bad value: v" under tag "f"; QUIET
        // returns null and adds no log entry.
        assertNull(ValidValue("v", VerificationMode.LOG, factory).require("bad") { false }.get())
        assertEquals("bad value: v", ShadowLog.getLogsForTag("f").single().msg)
        assertNull(ValidValue("v", VerificationMode.QUIET, factory).require("bad") { false }.get())
        assertEquals(1, ShadowLog.getLogsForTag("f").size)
        // formatMessage puts the label first, giving "s value: 1", the same form as the failure
        // messages above.
        assertEquals("s value: 1", Validation.formatMessage(1, "s"))
    }

    @Test fun versionsParseWithOptionalTag() {
        // Versions take the form major.minor.patch with an optional "-tag"; a missing tag becomes
        // an empty string.
        assertEquals(SemanticVersion(1, 2, 3, "beta"), "1.2.3-beta".parseVersion())
        assertEquals(SemanticVersion(10, 0, 7, ""), "10.0.7".parseVersion())
        // Null, blank, two-part and non-numeric input all give null rather than throwing.
        for (bad in listOf(null, " ", "1.2", "a.b.c")) assertNull(bad.parseVersion())
        assertEquals(0, WindowExtensionsCompat.loadVendorApiLevel())
    }

    @Test fun windowStateFollowsTheCurrentActivity() {
        val context = ReactApplicationContext(app)
        val provider = InsetsControllerProvider(context)
        // With no current activity there is no insets controller, and the soft input mode reads as
        // 0.
        assertNull(provider.getInsetsController())
        assertEquals(0, SoftInputState(context).softInputMode)

        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        first.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        context.onHostResume(first)
        // After the host resumes, the mode is read from that activity's window.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, SoftInputState(context).softInputMode)
        val controller = provider.getInsetsController()!!
        // The controller is cached: repeated calls return the same instance, and a resume with
        // null keeps it.
        assertSame(controller, provider.getInsetsController())
        context.onHostResume(null)
        assertSame(controller, provider.getInsetsController())
        context.onHostResume(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Resuming with a different activity replaces the cached controller.
        assertNotSame(controller, provider.getInsetsController())
    }
}
