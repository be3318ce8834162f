/*
 * Downloads each URL into a cache subdirectory named by the schedule id. It returns the files
 * keyed by URL, or a failure result on an I/O error.
 */
package assets

import java.io.File
import java.io.IOException
import java.net.URL

data class Assets(val scheduleId: String, val files: Map<String, File>)

open class AssetManager(private val cacheDir: File) {
    open suspend fun cacheAssets(scheduleId: String, urls: List<String>): Result<Assets> = try {
        val dir = File(cacheDir, scheduleId).apply { mkdirs() }
        Result.success(Assets(scheduleId, urls.associateWith { url ->
            File(dir, url.hashCode().toString()).also { file -> URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
        }))
    } catch (e: IOException) {
        // MalformedURLException is an IOException, so a bad URL also ends here, and the whole
        // batch fails rather than returning partial files.
        Result.failure(e)
    }
}
