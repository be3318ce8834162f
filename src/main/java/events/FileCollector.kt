/*
 * Holds a set of files together with an atomic flag that starts as true.
 */
package events

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class FileCollector {
    val files = HashSet<File>()
    val allSucceeded = AtomicBoolean(true)
}
