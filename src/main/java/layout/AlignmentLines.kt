package layout

/** A node of the layout tree at [offset] inside its [parent]; [lines] are the alignment lines it reports. */
class LayoutNode(val parent: LayoutNode?, val offset: Int = 0) {
    val lines = HashMap<String, Int>()
}

/** The alignment lines of a layout, by line name; [dirty] until they are laid out again. */
class AlignmentLines {
    var dirty = true
    val lineMap = HashMap<String, Int>()
}

/** The measured state of the layout of [node]. */
class LayoutState(private val node: LayoutNode, var placed: Boolean) {
    private val alignmentLines = AlignmentLines()

    fun isPlaced(): Boolean = placed

    fun lines(): AlignmentLines = alignmentLines

    /** Lays the children out again, taking the lines the node reports now. */
    fun layoutChildren() {
        alignmentLines.lineMap.clear()
        alignmentLines.lineMap.putAll(node.lines)
        alignmentLines.dirty = false
    }

    fun innerNode(): LayoutNode = node
}

/** Collects the alignment lines of the layout [owner] (a [LayoutState]) from its descendants. */
class LayoutMeasurer(val owner: Any) {
    /** The collected lines, as positions in the owner's node. */
    val collected = HashMap<String, Int>()

    fun linesOf(node: LayoutNode): Map<String, Int> = node.lines

    fun positionOf(node: LayoutNode, line: String): Int = node.lines.getValue(line)

    companion object {
        /** Adds [line] at [position] inside [node], moved into the owner's node; the first value of a line stays. */
        @JvmStatic
        fun addLine(measurer: LayoutMeasurer, line: String, position: Int, node: LayoutNode) {
            val ownerNode = (measurer.owner as LayoutState).innerNode()
            var moved = position
            var current: LayoutNode? = node
            while (current != null && current != ownerNode) {
                moved += current.offset
                current = current.parent
            }
            measurer.collected.putIfAbsent(line, moved)
        }
    }
}
