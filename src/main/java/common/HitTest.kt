/*
 * Tests whether a packed point lies in a node's rectangle, inclusive at left and top, exclusive at
 * right and bottom: an x equal to left plus width misses.
 */
package common

import modifier.ModifierNode

object HitTest {
    // position is packed by Offsets.pack.
    @JvmStatic
    fun contains(node: ModifierNode, position: Long): Boolean {
        val x = Offsets.x(position)
        val y = Offsets.y(position)
        return x >= node.left && x < node.left + node.width && y >= node.top && y < node.top + node.height
    }
}
