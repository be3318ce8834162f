/*
 * Exposes another iterator through delegation, so callers see only the Iterator interface.
 */
package collections

class IteratorWrapper(private val inner: Iterator<Any?>) : Iterator<Any?> by inner
