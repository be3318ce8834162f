/*
 * Models a drop target that forwards drag callbacks to a single child target found among its
 * descendants. dragMoved hit-tests the pointer against the current child; when the pointer has
 * left it, a kind 0 DragCallbackLambda walks the descendants to pick the first registered target
 * under the pointer. Enter, move and exit calls then go to the children whose status changed. The
 * child field is the only state shared across calls, and clear, dragExited and the clear traversal
 * reset it.
 */
package app.dragdrop

import android.view.DragEvent
import common.HitTest
import common.Offsets
import draganddrop.DropEvent
import kotlin.jvm.internal.Ref
import modifier.ModifierNode
import node.NodeTraversal
import node.Traversable

class DragTargetNode : ModifierNode(), Traversable {
    var child: DragTargetNode? = null

    /** Whether this node accepted the drag under way; a drag-start walk skips the subtrees of nodes that did not. */
    var accepted: Boolean = false

    override fun clear() {
        child = null
    }

    fun isDragAccepted(
        event: DropEvent
    ): Boolean {
        // With no child, nothing below accepts, so the answer is false.
        return child?.isDragAccepted(event) ?: false
    }

    fun dragEntered(
        event: DropEvent
    ) {
        child?.dragEntered(event)
    }

    fun dragExited(
        event: DropEvent
    ) {
        child?.dragExited(event)
        child = null
    }

    fun dragMoved(
        event: DropEvent
    ) {
        // Keep the current child while the pointer stays inside it; otherwise search the descendants for a new target.
        val currentChild = child
        val newChild: DragTargetNode? =
            if (
                currentChild != null &&
                HitTest.contains(
                    currentChild,
                    Offsets.pack(
                        (event.dragEvent as DragEvent).x,
                        (event.dragEvent as DragEvent).y
                    )
                )
            ) {
                currentChild
            } else {
                // A detached node does not search, so its child becomes null and the old child
                // gets an exit.
                if (!this.node.attached) {
                    null
                } else {
                    val foundNode = Ref.ObjectRef<DragTargetNode?>()
                    NodeTraversal.visitDescendants(this, DragCallbackLambda(foundNode, this, event, 0))
                    foundNode.element
                }
            }

        if (newChild != null && currentChild == null) {
            newChild.dragEntered(event)
            newChild.dragMoved(event)
        } else if (newChild == null && currentChild != null) {
            currentChild.dragExited(event)
        } else if (newChild !=
            currentChild
        ) {
            // Switching from A to B calls B's enter and move before A's exit.
            newChild?.dragEntered(event)
            newChild?.dragMoved(event)
            currentChild?.dragExited(event)
        } else newChild?.dragMoved(event)

        child = newChild
    }

    fun dragDropped(
        event: DropEvent
    ) {
        // A drop while no child is under the pointer is ignored.
        val currentChild = child ?: return
        currentChild.dragDropped(event)
    }
}
