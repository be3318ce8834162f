package app.compat

import android.content.Context
import java.io.File

/** Directories of a context. */
object ContextDirs {
    /** Files here are left out of backups. */
    @JvmStatic
    fun getNoBackupDir(context: Context): File = context.noBackupFilesDir
}
