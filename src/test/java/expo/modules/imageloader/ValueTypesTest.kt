/*
 * Tests SettableFuture2's one-time result and its blocking getters, which wait, throw or time out.
 * Also checks equality, toString and fixed texts of several small value types, and the ordering of
 * the StyleableIds arrays.
 */
package expo.modules.imageloader

import android.view.KeyEvent
import expo.modules.imageloader.SettableFuture2
import keyevent.KeyEventWrapper
import layout.pager.StoryActionMessage
import model.Message2
import model.Tag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peers.PeerRole
import styleables.StyleableIds
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ValueTypesTest {
    @Test fun futureReleasesWaitersOnce() {
        val f = SettableFuture2<String>()
        assertFalse(f.isDone)
        // The value arrives from another thread after 50 ms, so get() must block until setValue
        // releases it.
        thread { Thread.sleep(50); f.setValue("v") }
        assertEquals("v", f.get())
        assertEquals("v", f.getUncheckedWithTimeout(1, TimeUnit.SECONDS))
        assertTrue(f.isDone && !f.isCancelled)
        // The result can be set only once; a second set throws with this message.
        val e = runCatching { f.setException(IllegalStateException()) }.exceptionOrNull()
        assertEquals("Result has already been set!", e!!.message)
        val failed = SettableFuture2<String>().apply { setException(IllegalStateException("x")) }
        // get wraps the stored exception in ExecutionException, and getUnchecked wraps that
        // ExecutionException once more.
        assertEquals("x", (runCatching { failed.get() }.exceptionOrNull() as ExecutionException).cause!!.message)
        assertTrue(runCatching { failed.getUnchecked() }.exceptionOrNull()!!.cause is ExecutionException)
        // null is a valid result and is returned by get.
        assertNull(SettableFuture2<String>().apply { setValue(null) }.get())
    }

    @Test fun futureWaitRulesAndRefusals() {
        val f = SettableFuture2<Int>()
        // With nothing set, the timed get throws TimeoutException with this message, and the
        // unchecked variant wraps it.
        val e = runCatching { f.get(10, TimeUnit.MILLISECONDS) }.exceptionOrNull()
        assertEquals("Timed out waiting for result", (e as TimeoutException).message)
        assertTrue(runCatching { f.getUncheckedWithTimeout(1, TimeUnit.MILLISECONDS) }.exceptionOrNull()!!.cause is TimeoutException)
        // cancel is refused with an exception rather than returning false.
        assertTrue(runCatching { f.cancel(true) }.exceptionOrNull() is UnsupportedOperationException)
    }

    @Test fun keyEventWrapperFollowsEvent() {
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)
        assertEquals(KeyEventWrapper(down), KeyEventWrapper(down))
        assertEquals("KeyEvent(nativeKeyEvent=$down)", KeyEventWrapper(down).toString())
    }

    @Test fun messagesTagsRolesAndStoryTexts() {
        assertEquals("Message(message=hi)", Message2("hi").toString())
        assertNotEquals(Tag("t"), Tag("u"))
        assertEquals(PeerRole.SERVER, PeerRole.valueOf("SERVER"))
        assertEquals("No gestures defined.", StoryActionMessage.NO_GESTURES())
        assertEquals("pause story", StoryActionMessage.PAUSE_STORY())
        assertEquals("resume story", StoryActionMessage.RESUME_STORY())
    }

    @Test fun styleableArraysAreStrictlyAscending() {
        // Reads each public static field of StyleableIds as an IntArray; there must be 28 of them.
        val arrays = StyleableIds::class.java.fields.map { it.get(null) as IntArray }
        assertEquals(28, arrays.size)
        // Each array must be strictly increasing, so an unsorted or duplicated id fails.
        arrays.forEach { a -> assertTrue((1 until a.size).all { a[it - 1] < a[it] }) }
        assertEquals(127, StyleableIds.viewAttrs.size)
    }
}
