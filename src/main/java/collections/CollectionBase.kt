/*
 * Abstract base for read-only collections of nullable elements, built on Kotlin's
 * AbstractCollection.
 */
package collections

abstract class CollectionBase : AbstractCollection<Any?>()
