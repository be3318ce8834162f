package app.flow.support

import serializers.DescriptorTable
import collections.IteratorWrapper
import markers.MappedMarker
import sequences.IterableSource

/**
 * Iterable whose source is selected by [kind]: descriptor element names, an array,
 * an iterator factory or a sequence.
 */
class SwitchIterable(
    @JvmField val targetId: Any?,
    @JvmField val kind: Int
) : Iterable<Any?>, MappedMarker {

    /**
     * The block is called once for every iterator() call.
     */
    constructor(block: () -> Any?) : this(block, 2)

    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            // Each call starts a new pass from the first name.
            0 -> SwitchIterator(
                targetId as DescriptorTable
            )

            1 -> (targetId as Array<Any?>).iterator()
            // Each call invokes the factory to get a fresh iterator.
            2 -> IteratorWrapper(
                (targetId as Function0<Iterator<*>>).invoke() as Iterator<Any?>
            )
            else -> (targetId as IterableSource).iterator()
        }
    }
}
