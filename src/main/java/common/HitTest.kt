package common

import modifier.ModifierNode

object HitTest {
    /** Whether the packed root position ([Offsets.pack]) lies within [node]'s bounds. */
    @JvmStatic
    fun contains(node: ModifierNode, position: Long): Boolean {
        val x = Offsets.x(position)
        val y = Offsets.y(position)
        return x >= node.left && x < node.left + node.width && y >= node.top && y < node.top + node.height
    }
}
