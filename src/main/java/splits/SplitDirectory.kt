/*
 * Maps an entry name to a file of that name under the root directory.
 */
package splits

import java.io.File

class SplitDirectory(val root: File) {
    fun fileFor(entryName: String): File = File(root, entryName)
}
