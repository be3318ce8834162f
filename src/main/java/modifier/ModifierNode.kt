package modifier

import node.NodeOwner

/**
 * A node of a UI tree: attached to an owner while in use, with children and its bounds in root
 * coordinates.
 */
open class ModifierNode {
    /** The node itself (a delegating node would answer its delegate). */
    val node: ModifierNode get() = this

    var owner: NodeOwner? = null
        private set
    val attached: Boolean get() = owner != null

    val children = ArrayList<ModifierNode>()

    var left = 0f
    var top = 0f
    var width = 0f
    var height = 0f

    /** Attaches this node and its subtree to [owner]. */
    fun attach(owner: NodeOwner) {
        this.owner = owner
        children.forEach { it.attach(owner) }
    }

    fun detach() {
        owner = null
        children.forEach { it.detach() }
    }

    /** Drops any state the node keeps between events. */
    open fun clear() {
    }
}
