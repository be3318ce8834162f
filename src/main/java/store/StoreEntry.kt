package store

/** A cache entry: the [sink] results are stored in, guarded by [lock]. */
class StoreEntry(val lock: Any, val sink: Any)
