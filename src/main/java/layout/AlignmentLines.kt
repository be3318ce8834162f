/*
 * Layout nodes record alignment-line positions and sit at an offset inside their parent.
 * LayoutState copies its node's lines into an AlignmentLines snapshot and marks it clean.
 * LayoutMeasurer.addLine converts a line from a descendant into the owner node's coordinates.
 */
package layout

class LayoutNode(val parent: LayoutNode?, val offset: Int = 0) {
    val lines = HashMap<String, Int>()
}

class AlignmentLines {
    var dirty = true
    val lineMap = HashMap<String, Int>()
}

class LayoutState(private val node: LayoutNode, var placed: Boolean) {
    private val alignmentLines = AlignmentLines()

    fun isPlaced(): Boolean = placed

    fun lines(): AlignmentLines = alignmentLines

    fun layoutChildren() {
        alignmentLines.lineMap.clear()
        alignmentLines.lineMap.putAll(node.lines)
        alignmentLines.dirty = false
    }

    fun innerNode(): LayoutNode = node
}

class LayoutMeasurer(val owner: Any) {
    val collected = HashMap<String, Int>()

    fun linesOf(node: LayoutNode): Map<String, Int> = node.lines

    fun positionOf(node: LayoutNode, line: String): Int = node.lines.getValue(line)

    companion object {
        // Moved into the owner's node; the first value of a line stays.
        @JvmStatic
        fun addLine(measurer: LayoutMeasurer, line: String, position: Int, node: LayoutNode) {
            val ownerNode = (measurer.owner as LayoutState).innerNode()
            var moved = position
            var current: LayoutNode? = node
            // Adds each offset up to, but not including, the owner node. Position 10 in a node at
            // offset 4, under a parent at offset 6 that sits under the owner, becomes 20. If the
            // owner is not above the node, the offsets all the way to the root are summed.
            while (current != null && current != ownerNode) {
                moved += current.offset
                current = current.parent
            }
            measurer.collected.putIfAbsent(line, moved)
        }
    }
}
