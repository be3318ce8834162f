package modifier

import node.NodeOwner

// Bounds are in root coordinates.
open class ModifierNode {
    // A delegating node would answer its delegate.
    val node: ModifierNode get() = this

    var owner: NodeOwner? = null
        private set
    val attached: Boolean get() = owner != null

    val children = ArrayList<ModifierNode>()

    var left = 0f
    var top = 0f
    var width = 0f
    var height = 0f

    fun attach(owner: NodeOwner) {
        this.owner = owner
        children.forEach { it.attach(owner) }
    }

    fun detach() {
        owner = null
        children.forEach { it.detach() }
    }

    open fun clear() {
    }
}
