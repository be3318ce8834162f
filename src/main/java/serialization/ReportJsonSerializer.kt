/*
 * Converts session events to JSON text with Gson, and parses report JSON into org.json objects.
 */
package serialization

import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import crashreport.EventLog
import crashreport.ReportList
import crashreport.SessionEvent
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

object ReportJsonSerializer {
    // Every field of the event; report lists are written as arrays and the log as its text.
    private val gson = GsonBuilder().disableHtmlEscaping()
        .registerTypeAdapter(ReportList::class.java, JsonSerializer<ReportList> { list, _, context -> context.serialize(list.items) })
        .registerTypeAdapter(EventLog::class.java, JsonSerializer<EventLog> { log, _, _ -> JsonPrimitive(log.content) })
        .create()

    /**
     * HTML escaping is off, so characters such as < and & are written as they are; Gson leaves
     * null fields out by default.
     */
    @JvmStatic
    fun eventToJson(event: SessionEvent): String = gson.toJson(event)

    @JvmStatic
    @Throws(IOException::class)
    fun reportFromJson(json: String): JSONObject = try {
        JSONObject(json)
    } catch (e: JSONException) {
        // Any parse failure surfaces as an IOException that carries the JSONException as its
        // cause.
        throw IOException(e)
    }
}
