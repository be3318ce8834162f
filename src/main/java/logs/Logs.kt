/*
 * Reads a log file's whole text, or null when the file is missing or empty.
 */
package logs

import java.io.File

class FileLogStore(private val file: File) {
    fun getLogAsString(): String? = file.takeIf { it.exists() }?.readText()?.takeIf { it.isNotEmpty() }
}

class LogFileManager(val currentLog: Any?)
