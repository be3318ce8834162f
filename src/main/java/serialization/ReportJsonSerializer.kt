package serialization

import crashreport.SessionEvent
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/** Writes events and reads reports as JSON. */
object ReportJsonSerializer {
    @JvmStatic
    fun eventToJson(event: SessionEvent): String = JSONObject()
        .put("timestamp", event.timestamp)
        .put("type", event.type)
        .put("log", event.log?.content)
        .toString()

    @JvmStatic
    @Throws(IOException::class)
    fun reportFromJson(json: String): JSONObject = try {
        JSONObject(json)
    } catch (e: JSONException) {
        throw IOException(e)
    }
}
