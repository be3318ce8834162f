package core

import state.BackgroundScreen

/** A capture lit by the screen: screenFlash brightens the UI until the deadline. */
class ScreenFlashCapture(val screenFlash: ScreenFlash) {
    fun interface ScreenFlash {
        /** Shows the flash UI, which must be done by endTimeMs; listener hears when it is. */
        fun applyUi(endTimeMs: Long, listener: BackgroundScreen?)
    }
}
