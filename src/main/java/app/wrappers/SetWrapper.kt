package app.wrappers

// metadata: a byte per slot, eight per Long; below 128 occupied, 0x80 empty, 0xFF the end.
class SlotSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray) {
    companion object {
        // A table of 2^k - 1 slots (at least 7), the items in the first slots.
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

class SetWrapper<E>(@JvmField val set: SlotSet, private val items: Set<E>) : Set<E> by items
