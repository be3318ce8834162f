/*
 * Serves two uses picked by the constructor: delayed unlocking of a lock state, and building a log
 * event that describes an image. A lock request sets LOCKED at once; an unlock request sets
 * UNLOCKING and launches a coroutine that waits delayMillis through sleeper before setting
 * UNLOCKED. getStateFlow is true only while the state is UNLOCKED and the tracker's condition
 * holds. Each method casts the fields to one constructor's types, so it needs an instance built by
 * the matching constructor.
 */
package app.lock

import E6.I_2
import Z6.D5_2
import Z6.E5_2
import Z6.Q5_2
import Z6.V7
import Z6.n5_2
import Z6.o5_2
import Z6.s5_2
import com.google.android.gms.internal.measurement.d1_2
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import oh.D_2
import rd.g_2
import app.core2.n0_2

// The fields are shared by two unrelated uses, chosen by the constructor:
// an ML Kit log event source and the lock state tracker.
class LockStateManager : LockController, V7 {
    @JvmField val sleeper: Any
    @JvmField val scope: Any
    @JvmField val lockState: Any
    @JvmField val stateFlow: Any
    /**
     * Wait before unlocking in the lock use; logged as the elapsed time in a().
     */
    @JvmField var delayMillis: Long
    /**
     * Holds the pending unlock Job in the lock use, replaced on every start, or a Bg.e in the
     * event use.
     */
    @JvmField var job: Any? = null

    constructor(sleeper: m9.e,
                delayMillis: Long,
                scope: E5_2,
                lockState: Bg.e,
                job: Bg.e,
                stateFlow: InputImage
            ) {
                this.sleeper = sleeper
                this.delayMillis = delayMillis
                this.scope = scope
                this.lockState = lockState
                this.job = job
                this.stateFlow = stateFlow
            }

    constructor(delayMillis: Long, tracker: Sc.d_2) {
        sleeper = ce.d_2.c
        scope = CoroutineScope(vc.c_2.a + D_2.e())
        val state = MutableStateFlow(LockState.UNLOCKED)
        lockState = state
        val condition = tracker.b
        val transform: (LockState, Boolean) -> Boolean = UnlockedComparator.UNLOCK_CHECK
        // The current-value function and the combined flow both use UNLOCK_CHECK, so the value
        // read directly agrees with the emitted values.
        stateFlow = ed.d_2(
            { UnlockedComparator.UNLOCK_CHECK(state.value, condition.value) },
            combine(state, condition, transform)
        )
        this.delayMillis = delayMillis
    }

    /**
     * Cancelling the job first stops a pending unlock from later overwriting LOCKED.
     */
    override fun onLockRequested(request: g_2) {
        (job as Job?)?.cancel(null)
        (lockState as MutableStateFlow<LockState>).value = LockState.LOCKED
    }

    override fun onUnlockRequested(request: g_2) {
        startUnlock()
    }

    override fun a(): H6.a_2 {
        val options = sleeper as m9.e
        val elapsedTime = delayMillis
        val session = scope as E5_2
        val primaryInfo = lockState as Bg.e
        val secondaryInfo = job as Bg.e
        val image = stateFlow as InputImage
        val event = gd.g_2(8)
        val details = o8.b_2(0)
        // Clearing the sign bit keeps the time non-negative; for example -1 becomes
        // Long.MAX_VALUE.
        details.a = elapsedTime and Long.MAX_VALUE
        details.b = session
        details.c = m9.e.k
        details.d = true
        details.e_3 = true
        event.b = s5_2(details)
        event.c = m9.a_2.a(options.e)
        event.d = primaryInfo.g()
        event.e_3 = secondaryInfo.g()
        val format = image.g
        // Estimated byte size by format: a bitmap uses its allocation, 17 and 842094169 use the
        // buffer limit, 35 uses the first plane's limit times 1.5 (307200 gives 460800), and every
        // other format, 16 included, counts as 0.
        val allocationByteCount = if (format == -1) {
            val bitmap = image.a
            I_2.j(bitmap)
            bitmap.allocationByteCount
        } else if (format != 17 && format != 842094169) {
            if (format != 35) {
                0
            } else {
                val planes = image.d()
                I_2.j(planes)
                planes[0].buffer.limit() * 3 / 2
            }
        } else {
            val buffer = image.b
            I_2.j(buffer)
            buffer.limit()
        }
        val imageInfo = d1_2(21, false)
        imageInfo.b = when (format) {
            -1 -> n5_2.BITMAP
            35 -> n5_2.YUV_420_888
            842094169 -> n5_2.YV12
            16 -> n5_2.NV16
            17 -> n5_2.NV21
            else -> n5_2.UNKNOWN_FORMAT
        }
        imageInfo.c = allocationByteCount and 0x7fffffff
        event.f = o5_2(imageInfo)
        val workflowConfig = n0_2().also {
            it.c = if (options.j) D5_2.TYPE_THICK
                else D5_2.TYPE_THIN
            it.d = Q5_2(event)
        }

        return H6.a_2(workflowConfig, 0)
    }

    /**
     * Each call cancels the pending job, so repeated requests restart the wait rather than adding
     * to it. An already UNLOCKED state stays as is and launches nothing.
     */
    fun startUnlock() {
        (job as Job?)?.cancel(null)
        val state = lockState as MutableStateFlow<LockState>
        state.update { if (it != LockState.UNLOCKED) LockState.UNLOCKING else it }
        if (state.value == LockState.UNLOCKING) {
            job = (scope as CoroutineScope).launch {
                (sleeper as ce.d_2).c(delayMillis)
                // If the job was cancelled while waiting, isActive is false and the state set by
                // the canceller is kept.
                if (isActive) (lockState as MutableStateFlow<LockState>).value = LockState.UNLOCKED
            }
        }
    }

    override fun getStateFlow(): StateFlow<Boolean> = stateFlow as StateFlow<Boolean>
}
