/*
 * Robolectric tests for the two LockStateManager constructors. One drives a lock state machine
 * whose readiness flow follows the b flag of a d_2 and an unlock job. The other builds an image
 * record through a() and exposes it as event. The state extension reads the current LockState by
 * casting lockState to a MutableStateFlow. The event helper unwraps the nested record by casts and
 * returns the record, the inner g_2 and the d1_2 it holds.
 */
package app.lock

import Bg.e
import Sc.d_2
import Z6.D5_2
import Z6.E5_2
import Z6.Q5_2
import Z6.n5_2
import Z6.o5_2
import Z6.s5_2
import android.graphics.Bitmap
import app.core2.n0_2
import app.lock.LockState
import app.lock.LockStateManager
import com.google.android.gms.internal.measurement.d1_2
import com.google.mlkit.vision.common.InputImage
import gd.g_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import o8.b_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class LockTest {
    @Suppress("UNCHECKED_CAST")
    private val LockStateManager.state get() = (lockState as MutableStateFlow<LockState>).value

    @Test fun displayLockOpensAfterDelayWhileTrackerAllows(): Unit = runBlocking {
        val tracker = d_2()
        val manager = LockStateManager(1000, tracker)
        val ready = manager.getStateFlow()
        assertFalse(ready.value)
        // Readiness follows this flag. With the flag true and no lock requested, the flow is true.
        tracker.b.value = true
        assertTrue(ready.value)
        // A lock request makes readiness false. The unlock request starts a job, and startUnlock
        // cancels it and starts a new one while the state is UNLOCKING.
        manager.onLockRequested(rd.g_2())
        assertFalse(ready.value)
        manager.onUnlockRequested(rd.g_2())
        val first = manager.job as Job
        manager.startUnlock()
        assertTrue(first.isCancelled)
        assertEquals(LockState.UNLOCKING, manager.state)
        val pending = manager.job as Job
        // A lock request during UNLOCKING cancels the pending job. The next unlock request then
        // reaches UNLOCKED after the constructor's delay, and readiness turns true again.
        manager.onLockRequested(rd.g_2())
        assertTrue(pending.isCancelled)
        manager.onUnlockRequested(rd.g_2())
        withTimeout(5000) { ready.first { it } }
        assertEquals(LockState.UNLOCKED, manager.state)
        val last = manager.job
        // Once UNLOCKED, startUnlock keeps the existing job instead of starting another.
        manager.startUnlock()
        assertSame(last, manager.job)
        // a() works on managers built by the image constructor, as the helper below uses it; on
        // this manager it throws ClassCastException.
        assertThrows(ClassCastException::class.java) { manager.a() }
    }

    private fun event(image: InputImage, delay: Long = 7, thick: Boolean = false): Triple<n0_2, g_2, d1_2> {
        val record = LockStateManager(m9.e("face", thick), delay, E5_2(), e("primary"), e("secondary"), image).a().event as n0_2
        val event = (record.d as Q5_2).value as g_2
        return Triple(record, event, (event.f as o5_2).value as d1_2)
    }

    @Test fun imageInferenceLogEvent() {
        val bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        // Format -1 with a bitmap and thick set gives TYPE_THICK. A delay of -1 shows up as
        // Long.MAX_VALUE in the a of the b_2, and the image is described as BITMAP with the
        // bitmap's allocation byte count.
        val (record, event, image) = event(InputImage(bitmap, null, null, -1), delay = -1, thick = true)
        assertEquals(D5_2.TYPE_THICK, record.c)
        assertEquals(listOf("face", "primary", "secondary"), listOf(event.c, event.d, event.e_3))
        assertEquals(Long.MAX_VALUE, ((event.b as s5_2).value as b_2).a)
        assertEquals(n5_2.BITMAP to bitmap.allocationByteCount, image.b to image.c)
        // A 30-byte buffer with format 17 gives NV21 with size 30, and leaving thick unset gives
        // TYPE_THIN.
        val nv21 = event(InputImage(null, ByteBuffer.allocate(30), null, 17))
        assertEquals(D5_2.TYPE_THIN, nv21.first.c)
        assertEquals(n5_2.NV21 to 30, nv21.third.b to nv21.third.c)
        // Format 16 with no data gives NV16 with size 0. The last format value makes building the
        // record throw NullPointerException.
        assertEquals(n5_2.NV16 to 0, event(InputImage(null, null, null, 16)).third.let { it.b to it.c })
        assertThrows(NullPointerException::class.java) { event(InputImage(null, null, null, 842094169)) }
    }
}
