package diskcache

// A journal stream; closed once a write failed and it was given up.
class StreamCloser {
    @JvmField
    var closed = false
}
