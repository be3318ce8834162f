package dispatch

import json.JsonMap
import util.MapHelpers

object Format2 {
    /** The push payload for JavaScript: the message extras and the notification id ("id" or "id:tag"). */
    @JvmStatic
    fun toPayloadMap(message: Map<String, String>, id: Int, tag: String?): JsonMap =
        MapHelpers.toJsonMap("extras" to message, "notificationId" to if (tag == null) "$id" else "$id:$tag")
}
