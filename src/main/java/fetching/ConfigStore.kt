package fetching

import app.remoteconfig.ConfigContainer
import java.io.File
import java.util.concurrent.Executor
import org.json.JSONObject

/** Remote configs kept in [file] (written on [executor]); [cached] is the last container put in memory. */
class ConfigStore(private val file: File, @JvmField val executor: Executor) {
    @Volatile var cached: ConfigContainer? = null

    /** Writes the container's configs as JSON; a null container removes the file. */
    fun write(container: ConfigContainer?): Void? {
        if (container == null) file.delete() else file.writeText(JSONObject(container.configs).toString())
        return null
    }
}
