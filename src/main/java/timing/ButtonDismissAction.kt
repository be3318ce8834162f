package timing

import reporting.LayoutState
import tracking.LayoutEventTracker

/** Tells the tracker's dismiss listener that a button dismissed the layout. */
class ButtonDismissAction(
    private val tracker: LayoutEventTracker,
    private val buttonId: String,
    private val buttonDescription: String?,
    private val state: LayoutState,
    private val cancel: Boolean,
) : Runnable {
    override fun run() {
        tracker.dismissListener.onDismiss(buttonId, buttonDescription, cancel, state)
    }
}
