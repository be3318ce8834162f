package draganddrop

import android.view.DragEvent

/** A platform drag event as the node tree gets it. */
class DropEvent(val dragEvent: DragEvent)
