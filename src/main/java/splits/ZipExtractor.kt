/*
 * Creates the root directory and its parents, then hands each entry to the task in the set's
 * iteration order; a non-ZipEntry element throws ClassCastException.
 */
package splits

import zip.ZipEntryTask
import java.util.zip.ZipEntry

class ZipExtractor {
    fun extract(directory: SplitDirectory, entries: Set<*>, task: ZipEntryTask) {
        directory.root.mkdirs()
        for (entry in entries) {
            task.handle(entry as ZipEntry)
        }
    }
}
