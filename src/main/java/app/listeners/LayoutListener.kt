/*
 * Callback told the embedded id whose layout is ready.
 */
package app.listeners

fun interface LayoutListener {
    fun onLayoutReady(embeddedId: String)
}
