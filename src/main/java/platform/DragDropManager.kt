/*
 * Routes platform drag events to a single root target node. Entered, location and exited map to
 * the matching root calls. A drop asks the root whether it accepts before delivering the drop, and
 * drag end clears the root and all its descendants. The targets set keeps registration order and
 * ignores duplicates.
 */
package platform

import android.view.DragEvent
import android.view.View
import app.dragdrop.DragClearTraversal
import app.dragdrop.DragTargetNode
import draganddrop.DropEvent
import node.NodeTraversal

class DragDropManager : View.OnDragListener {
    val targets = LinkedHashSet<Any>()
    var root: DragTargetNode? = null

    fun register(target: Any) = targets.add(target)

    fun unregister(target: Any) = targets.remove(target)

    override fun onDrag(view: View?, event: DragEvent): Boolean {
        // Without a root, every event returns false and nothing is dispatched.
        val root = root ?: return false
        val drop = DropEvent(event)
        when (event.action) {
            DragEvent.ACTION_DRAG_ENTERED -> root.dragEntered(drop)
            DragEvent.ACTION_DRAG_LOCATION -> root.dragMoved(drop)
            DragEvent.ACTION_DRAG_EXITED -> root.dragExited(drop)
            DragEvent.ACTION_DROP -> {
                // Acceptance is read before dragDropped, so the answer reflects the root's state
                // before the drop is delivered.
                val accepted = root.isDragAccepted(drop)
                root.dragDropped(drop)
                return accepted
            }
            // The drag is over: every attached node forgets its target.
            DragEvent.ACTION_DRAG_ENDED -> {
                root.clear()
                NodeTraversal.visitDescendants(root, DragClearTraversal())
            }
        }
        return true
    }
}
