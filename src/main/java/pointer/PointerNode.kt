/*
 * Tracks which pointer ids hit this node and dispatches pointer events down the tree to its
 * modifier node. For each event, buildCache marks the tracked ids that changed, the dispatch
 * passes run only where such marks exist, and cleanUpHits drops released ids and clears the marks.
 */
package pointer

import androidx.collection.MutableLongList
import com.google.android.gms.internal.measurement.d1_2
import core.NodeHolder
import layout.LayoutPosition
import nodes.ModifierNode
import scatter.ObjectList
import scatter.PointerChangeMap

class PointerNode(val modifierNode: ModifierNode) : NodeHolder(14) {
    @JvmField
    val pointerIds = MutableLongList()

    @JvmField
    var isIn = true

    /**
     * Holds the tracked ids that have a change in the current event; buildCache rebuilds it and
     * cleanUpHits empties it.
     */
    private val relevant = MutableLongList()

    override fun buildCache(changes: PointerChangeMap, coordinates: LayoutPosition, event: d1_2, isInBounds: Boolean): Boolean {
        relevant.clear()
        // Example: ids [3, 7] with a change only for 7 leave relevant as [7].
        pointerIds.forEach { if (changes[it] != null) relevant.add(it) }
        val childChanged = super.buildCache(changes, coordinates, event, isInBounds)
        return relevant.isNotEmpty() || childChanged
    }

    // Initial pass here, children, then main pass here; false when no pointer here changed.
    fun dispatchMainEventPass(event: d1_2, isInBounds: Boolean): Boolean {
        if (relevant.isEmpty()) return false
        modifierNode.onPointerEvent(event, PASS_INITIAL)
        for (i in 0 until children.size) (children.content[i] as PointerNode).dispatchMainEventPass(event, isInBounds)
        modifierNode.onPointerEvent(event, PASS_MAIN)
        return true
    }

    fun dispatchFinalEventPass(event: d1_2): Boolean {
        if (relevant.isEmpty()) return false
        modifierNode.onPointerEvent(event, PASS_FINAL)
        for (i in 0 until children.size) (children.content[i] as PointerNode).dispatchFinalEventPass(event)
        return true
    }

    override fun cleanUpHits(event: d1_2) {
        val changes = event.b as PointerChangeMap
        // Walks backward so that removeAt doesn't shift indices still to be visited; an id is
        // removed once it has changed and is released.
        for (i in pointerIds.lastIndex downTo 0) {
            val id = pointerIds[i]
            if (changes[id] != null && !changes.isPressed(id)) pointerIds.removeAt(i)
        }
        relevant.clear()
        super.cleanUpHits(event)
    }

    fun removeInvalidPointerIds(pointerId: Long, hitNodes: ObjectList) {
        // Children are visited regardless of this node, so the id leaves every node in the subtree
        // that is absent from hitNodes.
        if (pointerIds.contains(pointerId) && this !in hitNodes) pointerIds.remove(pointerId)
        for (i in 0 until children.size) (children.content[i] as PointerNode).removeInvalidPointerIds(pointerId, hitNodes)
    }

    companion object {
        const val PASS_INITIAL = 0
        const val PASS_MAIN = 1
        const val PASS_FINAL = 2
    }
}
