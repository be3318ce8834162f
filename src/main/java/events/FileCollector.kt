package events

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** Collects the files of a task, and whether each one succeeded. */
class FileCollector {
    val files = HashSet<File>()
    val allSucceeded = AtomicBoolean(true)
}
