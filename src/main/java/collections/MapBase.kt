/*
 * Abstract base for read-only maps with nullable keys and values, built on AbstractMap.
 */
package collections

abstract class MapBase : AbstractMap<Any?, Any?>()
