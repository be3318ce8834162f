package app.listeners

/** Hears embedded layouts become ready to show. */
fun interface LayoutListener {
    fun onLayoutReady(embeddedId: String)
}
