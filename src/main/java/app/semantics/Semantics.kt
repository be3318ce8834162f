package app.semantics

class SemanticsNode(val id: Int, val config: SemanticsConfig)

class SemanticsConfig(val props: Map<Any, Any?>) : Iterable<Map.Entry<Any, Any?>> {
    override fun iterator() = props.entries.iterator()
}

class NodeWithBounds(val node: SemanticsNode)

class SemanticsSnapshot(node: SemanticsNode, val nodes: Any?) {
    val config = node.config
}

// metadata: one byte per slot (below 0x80 when taken), eight per word, then a sentinel word.
class NodeSlots(nodes: Map<Int, NodeWithBounds>) {
    val keys: IntArray
    val values: Array<Any?>
    val metadata: LongArray

    init {
        val words = nodes.size / 8 + 2
        val capacity = 8 * (words - 1) - 1
        keys = IntArray(capacity)
        values = arrayOfNulls(capacity)
        metadata = LongArray(words) { -0x7f7f7f7f7f7f7f80L }
        nodes.entries.forEachIndexed { slot, (id, node) ->
            keys[slot] = id
            values[slot] = node
            val shift = (slot % 8) * 8
            metadata[slot / 8] = metadata[slot / 8] and (0xffL shl shift).inv()
        }
        val last = capacity / 8
        metadata[last] = metadata[last] or (0xffL shl ((capacity % 8) * 8))
    }

    fun get(id: Int): Any? = keys.indices.firstOrNull { keys[it] == id && values[it] != null }?.let { values[it] }
}
