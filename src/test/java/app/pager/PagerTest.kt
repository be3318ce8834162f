/*
 * Robolectric tests for percent parsing, PausableTimer and two map value types. idle advances the
 * main looper's clock, so timer callbacks run without real waiting.
 */
package app.pager

import android.os.Looper
import app.maps.DownloadState
import app.maps.ZoomRange
import app.pager.PausableTimer
import app.pager.PercentUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PagerTest {
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test fun parsePercent() {
        // The number before % is divided by 100: 50 gives 0.5 and 12.5 gives 0.125. Spaces before
        // the sign are allowed, and a bare % throws NumberFormatException.
        assertEquals(0.5f, PercentUtils.parsePercent("50%"))
        assertEquals(0.125f, PercentUtils.parsePercent("12.5 %"))
        assertThrows(NumberFormatException::class.java) { PercentUtils.parsePercent("%") }
    }

    @Test fun pausedTimerKeepsRemainingDelay() {
        var ticks = 0
        val timer = object : PausableTimer(300) { override fun onTick() { ticks++ } }
        timer.start()
        idle(200)
        // Stopped after 200 of 300, the timer keeps elapsed 200 and remaining 100. A second stop
        // changes nothing, and no tick comes while stopped.
        timer.stop()
        timer.stop()
        assertEquals(200L, timer.elapsedTime)
        assertEquals(100L, timer.remainingDelay)
        idle(500)
        assertEquals(0, ticks)
        // A second start adds no second tick. After the remaining 100, one tick fires and elapsed
        // reaches the full 300.
        timer.start()
        timer.start()
        idle(100)
        assertEquals(1, ticks)
        assertEquals(300L, timer.elapsedTime)
    }

    @Test fun valueTypes() {
        assertEquals(ZoomRange(2, 10), ZoomRange(2, 10))
        // rawValue strings follow the enum's declaration order.
        assertEquals(listOf("invalid", "inactive", "active", "complete", "unknown"), DownloadState.values().map { it.rawValue })
    }
}
