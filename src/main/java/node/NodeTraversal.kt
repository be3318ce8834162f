/*
 * Finds a modifier node's owner, throwing when the node is detached, and walks a node's
 * descendants depth first, visiting only those of the starting node's runtime class.
 */
package node

import modifier.ModifierNode

object NodeTraversal {
    @JvmStatic
    fun ownerOf(node: ModifierNode): NodeOwner =
        node.owner ?: throw IllegalStateException("Cannot obtain node owner. Is the Modifier.Node attached?")

    // Depth first in child order; a visit may answer skip-subtree or stop the walk.
    @JvmStatic
    fun <T : ModifierNode> visitDescendants(node: T, visitor: (T) -> Any?) {
        // The filter is the node's runtime class, not T, so starting from a subclass instance
        // visits only that subclass. The starting node itself is never visited.
        visitChildren(node, node.javaClass, visitor)
    }

    private fun <T : ModifierNode> visitChildren(parent: ModifierNode, type: Class<T>, visitor: (T) -> Any?): Boolean {
        // Iterates a copy, so a visitor may change the children list without disturbing the loop.
        for (child in parent.children.toList()) {
            if (type.isInstance(child)) {
                when (visitor(type.cast(child))) {
                    TraversalAction.CancelTraversal -> return false
                    TraversalAction.SkipSubtreeAndContinueTraversal -> continue
                    else -> {}
                }
            }
            // Non-matching children are still descended into. For example, with children A
            // (matching) and B (not) where B has a matching child C, the order is A, A's subtree,
            // then C. A false from any depth unwinds every level.
            if (!visitChildren(child, type, visitor)) return false
        }
        return true
    }
}

class NodeOwner(val dragAndDropManager: Any?)
