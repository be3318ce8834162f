package node

import modifier.ModifierNode

object NodeTraversal {
    /** The owner [node] is attached to. */
    @JvmStatic
    fun ownerOf(node: ModifierNode): NodeOwner =
        node.owner ?: throw IllegalStateException("Cannot obtain node owner. Is the Modifier.Node attached?")

    /**
     * Visits the descendants of [node] of its own class, depth first in child order. A visit answers a
     * [TraversalAction]: skip that node's subtree, or stop the whole walk.
     */
    @JvmStatic
    fun <T : ModifierNode> visitDescendants(node: T, visitor: (T) -> Any?) {
        visitChildren(node, node.javaClass, visitor)
    }

    private fun <T : ModifierNode> visitChildren(parent: ModifierNode, type: Class<T>, visitor: (T) -> Any?): Boolean {
        for (child in parent.children.toList()) {
            if (type.isInstance(child)) {
                when (visitor(type.cast(child))) {
                    TraversalAction.CancelTraversal -> return false
                    TraversalAction.SkipSubtreeAndContinueTraversal -> continue
                    else -> {}
                }
            }
            if (!visitChildren(child, type, visitor)) return false
        }
        return true
    }
}

/** The host of a node tree: its drag-and-drop manager. */
class NodeOwner(val dragAndDropManager: Any?)
