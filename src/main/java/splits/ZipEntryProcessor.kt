package splits

import java.util.zip.ZipFile

/** Handles the chosen entries of a split APK. */
interface ZipEntryProcessor {
    fun process(file: ZipFile, entries: HashSet<*>)
}
