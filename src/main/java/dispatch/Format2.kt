package dispatch

import com.urbanairship.push.PushMessage
import json.JsonMap
import util.MapHelpers

object Format2 {
    /** The push payload for JavaScript: the message extras and the notification id ("id" or "id:tag"). */
    @JvmStatic
    fun toPayloadMap(message: Map<String, String>, id: Int, tag: String?): JsonMap =
        MapHelpers.toJsonMap("extras" to message, "notificationId" to if (tag == null) "$id" else "$id:$tag")

    /** The payload of a received [message]: its data as extras, and the notification id only when given. */
    @JvmStatic
    fun toPayloadMap(message: PushMessage, id: Int?, tag: String?): JsonMap =
        if (id == null) MapHelpers.toJsonMap("extras" to message.data) else toPayloadMap(message.data, id, tag)
}
