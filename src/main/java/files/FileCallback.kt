/*
 * Receives a file task, one of its files, and whether handling that file succeeded.
 */
package files

import java.io.File

interface FileCallback {
    fun onFile(task: FileTask, file: File, succeeded: Boolean)
}
