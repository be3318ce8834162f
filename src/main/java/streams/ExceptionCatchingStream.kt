package streams

import java.io.IOException
import java.io.InputStream

// Keeps the first IOException a read throws, for the decoder to rethrow.
class ExceptionCatchingStream(private val source: InputStream) : InputStream() {
    var exception: IOException? = null
        private set

    override fun read(): Int = try {
        source.read()
    } catch (e: IOException) {
        exception = e
        throw e
    }
}
