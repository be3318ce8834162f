/*
 * Robolectric tests for an action bar's action mode: ending it at once or after a hide animation,
 * cleanup when an animation ends, menu refresh and click forwarding, and titles and a custom view.
 * Each test builds a fresh bar and attaches a mode whose callback records events in order.
 */
package actionbar

import actionbar.*
import android.view.*
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.*
import menus.MenuModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionBarTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Records callback events in order. Prepare notes whether menu dispatch was paused and reports
     * two item changes, so the tests can check that these are merged.
     */
    private class Recorder : ActionMode.Callback {
        val events = ArrayList<String>()
        var pausedDuringPrepare = false
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = events.add("click").let { true }
        override fun onPrepareActionMode(mode: ActionMode, menu: Any?): Boolean {
            pausedDuringPrepare = (menu as MenuModel).isDispatchPaused
            menu.onItemsChanged(); menu.onItemsChanged()
            return events.add("prepare")
        }
        override fun onDestroyActionMode(mode: ActionMode) { events.add("destroy") }
    }

    /**
     * hideOnContentScroll is set here so a test can check that it reaches the overlay layout.
     */
    private fun bar() = DecorActionBar(context, ActionBarOverlayLayout(context), ActionBarContainer(context),
        ActionBarContextView(context), View(context)).apply { hideOnContentScroll = true }

    /**
     * Registers the new mode as the bar's current one, which the end-of-mode checks rely on.
     */
    private fun start(bar: DecorActionBar, recorder: Recorder) =
        ActionModeWrapper(bar, context, ActionModeCallback(recorder)).also { bar.actionMode = it }

    @Test fun finishDestroysNowOrDefersWhileHidden() {
        val recorder = Recorder()
        val bar = bar()
        val mode = start(bar, recorder)
        // On a bar that is not hidden, calling a runs the destroy callback at once and clears the
        // bar's mode and the wrapper's callback.
        mode.a()
        assertEquals(listOf("destroy"), recorder.events)
        assertNull(bar.actionMode)
        assertNull(mode.callback)
        assertTrue(bar.overlayLayout.hideOnContentScroll)
        assertEquals(View.GONE, bar.contextView.visibility)
        // Stale mode: nothing happens.
        mode.a()
        assertEquals(1, recorder.events.size)
        // Hidden by app: destroy waits for the hide animation to end, then runs once.
        val hidden = bar().apply { hiddenByApp = true; showHideAnimationEnabled = true }
        val later = Recorder()
        val deferred = start(hidden, later)
        deferred.a()
        assertTrue(later.events.isEmpty())
        assertSame(deferred, hidden.deferredMode)
        // Offset and animation are set so the test can check that the end handler resets the
        // translation.
        hidden.contentView.translationY = 5f
        hidden.currentAnimation = Any()
        HideAnimationListener(hidden, 0).onAnimationEnd()
        // A second end call must not destroy again, so the events still hold a single destroy.
        HideAnimationListener(hidden, 0).onAnimationEnd()
        assertEquals(listOf("destroy"), later.events)
        assertEquals(0f, hidden.contentView.translationY)
        assertEquals(View.GONE, hidden.containerView.visibility)
        assertFalse(hidden.containerView.transitioning)
        assertNull(hidden.deferredModeCallback)
    }

    @Test fun showAnimationEndClearsAndRelayouts() {
        val bar = bar().apply { currentAnimation = Any() }
        // When the kind-1 listener ends, the current animation is cleared and the container
        // requests a layout.
        HideAnimationListener(bar, 1).onAnimationEnd()
        assertNull(bar.currentAnimation)
        assertTrue(bar.containerView.isLayoutRequested)
    }

    @Test fun menuRefreshAndClicksGoToCallback() {
        val recorder = Recorder()
        val bar = bar()
        val mode = start(bar, recorder)
        // Prepare runs while dispatch is paused, and its two reported changes yield one update.
        mode.onMenuModeChange(mode.c())
        assertTrue(recorder.pausedDuringPrepare)
        assertEquals(1, mode.c().updates)
        assertTrue(bar.contextView.overflowShown)
        // A selected item reaches the callback's click handler and returns true.
        assertTrue(mode.onMenuItemSelected(mode.c(), org.robolectric.fakes.RoboMenuItem()))
        assertEquals(listOf("prepare", "click"), recorder.events)
        mode.a()
        // Callback gone: refresh and clicks are ignored.
        mode.onMenuModeChange(mode.c())
        assertFalse(mode.onMenuItemSelected(mode.c(), org.robolectric.fakes.RoboMenuItem()))
        assertEquals(listOf("prepare", "click", "destroy"), recorder.events)
    }

    @Test fun titlesAndCustomViewReachContextBar() {
        val bar = bar()
        val mode = start(bar, Recorder())
        // n takes a string resource id whose text g returns, f returns the text given to m, and
        // after p(true) both i() and b are true.
        mode.n(android.R.string.ok)
        mode.m("sub")
        mode.p(true)
        assertEquals(context.getString(android.R.string.ok), mode.g())
        assertEquals("sub", mode.f())
        assertTrue(mode.i() && mode.b)
        val custom = View(context)
        // The view given to k comes back from b() and is placed inside the bar's context view.
        mode.k(custom)
        assertSame(custom, mode.b())
        assertSame(bar.contextView, custom.parent)
    }
}
