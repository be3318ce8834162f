/*
 * Declares a step that processes a set of entries from an open zip file.
 */
package splits

import java.util.zip.ZipFile

interface ZipEntryProcessor {
    fun process(file: ZipFile, entries: HashSet<*>)
}
