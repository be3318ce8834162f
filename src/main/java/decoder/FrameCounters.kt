/*
 * Two mutable counts, of dropped and of rendered buffers, both starting at zero and exposed as
 * Java fields.
 */
package decoder

class FrameCounters {
    @JvmField
    var droppedBuffers = 0

    @JvmField
    var renderedBuffers = 0
}
