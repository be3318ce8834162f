/*
 * Clears the child of each attached node during a traversal and skips the subtrees of detached
 * nodes.
 */
package app.dragdrop

import node.TraversalAction

class DragClearTraversal : Function1<DragTargetNode, TraversalAction> {
    override fun invoke(node: DragTargetNode): TraversalAction {
        if (!(node.node.attached)) {
            return TraversalAction.SkipSubtreeAndContinueTraversal
        }
        node.child = null
        return TraversalAction.ContinueTraversal
    }
}
