/*
 * Holds a list of untyped items, which may contain nulls.
 */
package id

class RecordSource(val items: List<Any?>)
