/*
 * Pairs a lock object with a sink object, both untyped and fixed.
 */
package store

class StoreEntry(val lock: Any, val sink: Any)
