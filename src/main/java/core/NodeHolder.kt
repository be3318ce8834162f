/*
 * Root of a tree of pointer nodes whose children are PointerNode entries. buildCache asks every
 * child to refresh its cache for the pointer changes and reports whether any child changed.
 * cleanUpHits lets each child drop its hits for the event and then removes children left with no
 * pointer ids.
 */
package core

import com.google.android.gms.internal.measurement.d1_2
import layout.LayoutPosition
import pointer.PointerNode
import scatter.PointerChangeMap
import vector.NodeVector

// Kind 14: root of a pointer hit-path tree (children); otherwise it holds value.
open class NodeHolder(val kind: Int, private val value: Any? = null) {
    @JvmField
    val children = NodeVector()

    fun get(): Any? = value

    open fun buildCache(changes: PointerChangeMap, coordinates: LayoutPosition, event: d1_2, isInBounds: Boolean): Boolean {
        var changed = false
        for (i in 0 until children.size) {
            // The child call comes before || so every child builds its cache even after an earlier
            // one reported a change; with changed first, short-circuiting would skip the rest. A
            // child that is not a PointerNode throws ClassCastException.
            changed = (children.content[i] as PointerNode).buildCache(changes, coordinates, event, isInBounds) || changed
        }
        return changed
    }

    open fun cleanUpHits(event: d1_2) {
        // Walks backwards so removeAt(i) never shifts children not yet visited: with A, B, C where
        // B ends up empty, C is visited, B is removed, and A keeps index 0.
        for (i in children.size - 1 downTo 0) {
            val child = children.content[i] as PointerNode
            child.cleanUpHits(event)
            // The check runs after the child's own clean-up, so a child emptied by it is removed
            // in the same pass.
            if (child.pointerIds.isEmpty()) children.removeAt(i)
        }
    }
}
