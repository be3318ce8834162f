package resources

/** A resource whose memory can be given back for reuse. */
interface RecyclableResource {
    fun recycle()
}
