package app.semantics

/** A semantics node: its [id] and its [config] of properties. */
class SemanticsNode(val id: Int, val config: SemanticsConfig)

/** A node's semantics properties by key; iterating gives its entries. */
class SemanticsConfig(val props: Map<Any, Any?>) : Iterable<Map.Entry<Any, Any?>> {
    override fun iterator() = props.entries.iterator()
}

/** A node as it is laid out. */
class NodeWithBounds(val node: SemanticsNode)

/** A node as it was at the last sync, with the nodes then current. */
class SemanticsSnapshot(node: SemanticsNode, val nodes: Any?) {
    val config = node.config
}

/**
 * The current nodes by id, kept in slot arrays: [metadata] has one byte per slot (below 0x80 when
 * the slot is taken), eight slots to a word, followed by a sentinel word.
 */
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
