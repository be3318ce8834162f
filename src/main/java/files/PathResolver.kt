package files

import android.content.Context
import android.net.Uri

object PathResolver {
    // A file URI's path, or a content URI's data column; null when there is none.
    @JvmStatic
    fun getPath(context: Context, uri: Uri, copyIfNeeded: Boolean?): String? {
        if (uri.scheme == "file") return uri.path
        return context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        }
    }
}
