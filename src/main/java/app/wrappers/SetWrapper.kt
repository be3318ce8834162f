package app.wrappers

/**
 * A set kept in a slot table: [elements] by slot, and [metadata] with one byte per slot, eight per
 * Long (a byte below 128 marks an occupied slot, 0x80 an empty one, 0xFF the end).
 */
class SlotSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray) {
    companion object {
        /** The items in the first slots of a table of 2^k - 1 slots (at least 7). */
        @JvmStatic
        fun of(items: List<Any?>): SlotSet {
            var capacity = 7
            while (capacity < items.size) capacity = capacity * 2 + 1
            val metadata = LongArray((capacity + 9) / 8) { -0x7f7f7f7f7f7f7f80L }
            fun mark(slot: Int, byte: Long) {
                val shift = (slot % 8) * 8
                metadata[slot / 8] = metadata[slot / 8] and (0xffL shl shift).inv() or (byte shl shift)
            }
            items.indices.forEach { mark(it, 0L) }
            mark(capacity, 0xffL)
            return SlotSet(Array(capacity) { items.getOrNull(it) }, metadata)
        }
    }
}

/** A read-only Set view of a slot set. */
class SetWrapper<E>(@JvmField val set: SlotSet, private val items: Set<E>) : Set<E> by items
