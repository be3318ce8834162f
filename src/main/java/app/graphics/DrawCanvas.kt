package app.graphics

/** Where a layer draws: the commands drawn on it. */
class DrawCanvas {
    val drawn = ArrayList<Any?>()
}
