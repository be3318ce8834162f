package collections

/** A read-only view of another iterator. */
class IteratorWrapper(private val inner: Iterator<Any?>) : Iterator<Any?> by inner
