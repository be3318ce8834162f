package logs

import java.io.File

/** A log kept in a file. */
class FileLogStore(private val file: File) {
    /** The log's text, or null when there is none. */
    fun getLogAsString(): String? = file.takeIf { it.exists() }?.readText()?.takeIf { it.isNotEmpty() }
}

/** Keeps the current session's log. */
class LogFileManager(val currentLog: Any?)
