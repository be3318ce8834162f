package app.uinode

import app.snapshot.SnapshotObserver

/** A layout node: attached to an owner or not. */
class LayoutNode(val owner: NodeOwner?) {
    fun isAttached() = owner != null
}

/** The owner of layout nodes, with its snapshot observer. */
class NodeOwner(@JvmField val snapshotObserver: SnapshotObserver)

object NodeOwners {
    @JvmStatic
    fun requireOwner(node: LayoutNode): NodeOwner = node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

/** Draws a layout node's layer; records whether the last pass drew. */
class DrawCoordinator(@JvmField val layoutNode: LayoutNode) {
    @JvmField var drawSkipped = false
}

object CoordinatorCallbacks {
    /** Run when reads observed while drawing change: the layer is drawn again. */
    @JvmField val ON_LAYER_COMMIT: (DrawCoordinator) -> Unit = { it.drawSkipped = true }
}
