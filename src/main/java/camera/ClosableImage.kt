package camera

/** An image that must be closed once its processing is over. */
fun interface ClosableImage {
    fun close()
}
