package remote

/** Gives the client that remote fetches go through. */
fun interface ClientProvider {
    fun invoke(): Any
}
