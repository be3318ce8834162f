/*
 * Reads a content URI fully into a heap ByteBuffer, yielding null when the stream is missing or
 * any step throws.
 */
package app.util

import android.content.Context
import android.net.Uri
import java.nio.ByteBuffer

object FontFiles {
    @JvmStatic
    fun map(context: Context, uri: Uri): ByteBuffer? =
        runCatching { context.contentResolver.openInputStream(uri)?.use { ByteBuffer.wrap(it.readBytes()) } }.getOrNull()
}
