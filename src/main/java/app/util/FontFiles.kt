package app.util

import android.content.Context
import android.net.Uri
import java.nio.ByteBuffer

object FontFiles {
    /** The font file's bytes, or null when it cannot be read. */
    @JvmStatic
    fun map(context: Context, uri: Uri): ByteBuffer? =
        runCatching { context.contentResolver.openInputStream(uri)?.use { ByteBuffer.wrap(it.readBytes()) } }.getOrNull()
}
