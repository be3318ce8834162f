/*
 * Static access to the context's no-backup files directory.
 */
package app.compat

import android.content.Context
import java.io.File

object ContextDirs {
    @JvmStatic
    fun getNoBackupDir(context: Context): File = context.noBackupFilesDir
}
