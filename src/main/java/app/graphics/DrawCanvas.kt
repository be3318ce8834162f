/*
 * Keeps every drawn item in a list, in drawing order.
 */
package app.graphics

class DrawCanvas {
    val drawn = ArrayList<Any?>()
}
