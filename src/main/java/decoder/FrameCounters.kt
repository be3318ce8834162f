package decoder

/** Counts of a video decoder's output buffers. */
class FrameCounters {
    @JvmField
    var droppedBuffers = 0

    @JvmField
    var renderedBuffers = 0
}
