package splits

import java.io.File

/** The folder split APK entries are extracted into. */
class SplitDirectory(val root: File) {
    fun fileFor(entryName: String): File = File(root, entryName)
}
