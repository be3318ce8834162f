/*
 * Returns the calling thread's Choreographer on each read; that thread needs a Looper.
 */
package runtime

import android.view.Choreographer

object FrameClock {
    val choreographer: Choreographer
        get() = Choreographer.getInstance()
}
