/*
 * Builds JSON payload maps for a push message from its extras and, when given, its notification
 * id.
 */
package dispatch

import com.urbanairship.push.PushMessage
import json.JsonMap
import util.MapHelpers

object Format2 {
    // The notification id is "id" or "id:tag".
    @JvmStatic
    fun toPayloadMap(message: Map<String, String>, id: Int, tag: String?): JsonMap =
        MapHelpers.toJsonMap("extras" to message, "notificationId" to if (tag == null) "$id" else "$id:$tag")

    @JvmStatic
    fun toPayloadMap(message: PushMessage, id: Int?, tag: String?): JsonMap =
        if (id == null) MapHelpers.toJsonMap("extras" to message.data) else toPayloadMap(message.data, id, tag)
}
