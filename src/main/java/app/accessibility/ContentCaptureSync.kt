package app.accessibility

import app.semantics.NodeSlots
import app.semantics.NodeWithBounds
import app.semantics.SemanticsNode

/**
 * Keeps content capture in step with a view's semantics: walks the current nodes against the
 * snapshots of the last sync and reports text changes.
 */
class ContentCaptureSync(val view: View, var active: Boolean = true) {
    /** The view whose semantics are captured. */
    abstract class View {
        val semanticsOwner = Owner { root }
        abstract val root: SemanticsNode
        abstract val nodes: Map<Int, NodeWithBounds>
        var measured = 0

        /** Brings the semantics up to date (measureAndLayout). */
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
