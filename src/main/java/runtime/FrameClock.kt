package runtime

import android.view.Choreographer

/** The frame clock of the main thread. */
object FrameClock {
    val choreographer: Choreographer
        get() = Choreographer.getInstance()
}
