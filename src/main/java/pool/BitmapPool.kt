package pool

/** Keeps bitmaps for reuse. */
typealias BitmapPool = bitmappool.BitmapPool
