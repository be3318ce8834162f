/*
 * Wraps a platform DragEvent without reading or changing it.
 */
package draganddrop

import android.view.DragEvent

class DropEvent(val dragEvent: DragEvent)
