package app.reporting

import android.os.SystemClock

class VisibilityTimer(private val clock: () -> Long = SystemClock::elapsedRealtime) {
    private var shownSince = -1L
    private var before = 0L

    fun onResume() {
        if (shownSince < 0) shownSince = clock()
    }

    fun onPause() {
        if (shownSince >= 0) {
            before += clock() - shownSince
            shownSince = -1L
        }
    }

    fun elapsedMillis(): Long = before + if (shownSince >= 0) clock() - shownSince else 0L
}
