/*
 * Records what a content capture pass touches. The nested View exposes a semantics root and a node
 * map, and counts layout passes. The sync class collects the synced or checked subtree roots and
 * the text changes in in-memory lists, and sends nothing anywhere.
 */
package app.accessibility

import app.semantics.NodeSlots
import app.semantics.NodeWithBounds
import app.semantics.SemanticsNode

class ContentCaptureSync(val view: View, var active: Boolean = true) {
    abstract class View {
        /**
         * The owner reads root each time it is asked. It therefore returns a subclass's current
         * root, not a value captured while the abstract property was still uninitialised.
         */
        val semanticsOwner = Owner { root }
        abstract val root: SemanticsNode
        abstract val nodes: Map<Int, NodeWithBounds>
        var measured = 0

        // measureAndLayout: brings the semantics up to date.
        fun r(sendPointerUpdate: Boolean) {
            measured++
        }
    }

    fun interface Owner {
        fun a(): SemanticsNode
    }

    var previousRoot: Any? = null
    val previousNodes = HashMap<Int, Any?>()
    var pendingUpdate = true
    val textChanges = ArrayList<Pair<Int, String>>()
    val syncedRoots = ArrayList<SemanticsNode>()

    fun isActive() = active

    /**
     * Wraps the view's node map in a new NodeSlots on each call.
     */
    fun currentNodes() = NodeSlots(view.nodes)

    fun syncSubtree(root: SemanticsNode, previous: Any?) {
        syncedRoots += root
    }

    fun checkSubtree(root: SemanticsNode, previous: Any?) {
        syncedRoots += root
    }

    fun notifyTextChanged(id: Int, text: String) {
        textChanges += id to text
    }
}
