/*
 * Layout-node types. A node counts as attached exactly while it has an owner, and requireOwner
 * throws IllegalStateException for a detached node. A draw coordinator keeps its node and a
 * drawSkipped flag, which ON_LAYER_COMMIT sets to true.
 */
package app.uinode

import app.snapshot.SnapshotObserver

class LayoutNode(val owner: NodeOwner?) {
    fun isAttached() = owner != null
}

class NodeOwner(@JvmField val snapshotObserver: SnapshotObserver)

object NodeOwners {
    @JvmStatic
    fun requireOwner(node: LayoutNode): NodeOwner = node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

class DrawCoordinator(@JvmField val layoutNode: LayoutNode) {
    @JvmField var drawSkipped = false
}

object CoordinatorCallbacks {
    // Run when reads observed while drawing change: the layer is drawn again.
    @JvmField val ON_LAYER_COMMIT: (DrawCoordinator) -> Unit = { it.drawSkipped = true }
}
