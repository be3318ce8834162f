/*
 * Exposes the bitmap pool type under this package.
 */
package pool

typealias BitmapPool = bitmappool.BitmapPool
