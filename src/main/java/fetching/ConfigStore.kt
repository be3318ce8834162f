/*
 * Writes a config container's configs to a single file as JSON text, and holds a volatile cached
 * container and an executor for callers.
 */
package fetching

import app.remoteconfig.ConfigContainer
import java.io.File
import java.util.concurrent.Executor
import org.json.JSONObject

class ConfigStore(private val file: File, @JvmField val executor: Executor) {
    @Volatile var cached: ConfigContainer? = null

    // A null container removes the file.
    fun write(container: ConfigContainer?): Void? {
        // writeText replaces the whole file, so only the latest configs remain.
        if (container == null) file.delete() else file.writeText(JSONObject(container.configs).toString())
        return null
    }
}
