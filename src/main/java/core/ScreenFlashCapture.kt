/*
 * Holds a single-method screen flash callback that applies its UI until an end time in
 * milliseconds, with an optional listener.
 */
package core

import state.BackgroundScreen

class ScreenFlashCapture(val screenFlash: ScreenFlash) {
    fun interface ScreenFlash {
        fun applyUi(endTimeMs: Long, listener: BackgroundScreen?)
    }
}
