package zip

import splits.SplitDirectory
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

// kind 7: copies a zip entry into the directory and records its name in extracted.
class ZipEntryTask(
    val kind: Int,
    val extracted: HashSet<Any?>,
    val directory: SplitDirectory,
    val file: ZipFile,
    val overwrite: Boolean,
) {
    fun handle(entry: ZipEntry) {
        val target = directory.fileFor(entry.name)
        if (overwrite || !target.exists()) {
            target.parentFile?.mkdirs()
            file.getInputStream(entry).use { input -> FileOutputStream(target).use { input.copyTo(it) } }
        }
        extracted.add(entry.name)
    }
}
