package files

import java.io.File

/** Told about each file of a task and whether it succeeded. */
interface FileCallback {
    fun onFile(task: FileTask, file: File, succeeded: Boolean)
}
