/*
 * Builds an event record from one of several inputs, where each constructor fixes a numeric type
 * code, a TagRegistry event type and a JsonMap payload. The string constructor covers codes 1, 2,
 * 3 and 8, and sends every other code to a channel event. The other constructors set codes 4 to 7
 * themselves. Instances are passed to an EventHub's flow by EmitPushEvent.
 */
package app.ixsafen.workflow

import dispatch.Format2
import app.airship.dispatch.NotificationStatus
import app.airship.dispatch.TagRegistry
import notification.EventDispatcher2
import response.NotificationResponse
import json.JsonMap
import util.MapHelpers

class PushEvent {
    /**
     * Keeps whatever code the string constructor was given, even when it falls to the channel
     * branch.
     */
    val type: Int
    val eventType: TagRegistry
    val payload: JsonMap

    // The type code picks which event the given string belongs to; any other code means a created channel.
    constructor(value: String, type: Int) {
        this.type = type
        when (type) {
            1 -> {
                this.eventType = TagRegistry.DEEP_LINK_RECEIVED
                this.payload = MapHelpers.toJsonMap(Pair("deepLink", value))
            }
            2 -> {
                this.eventType = TagRegistry.DISPLAY_MESSAGE_CENTER
                this.payload = MapHelpers.toJsonMap(Pair("messageId", value))
            }
            3 -> {
                this.eventType = TagRegistry.DISPLAY_PREFERENCE_CENTER
                this.payload = MapHelpers.toJsonMap(Pair("preferenceCenterId", value))
            }
            8 -> {
                this.eventType = TagRegistry.PUSH_TOKEN_RECEIVED
                this.payload = MapHelpers.toJsonMap(Pair("pushToken", value))
            }
            else -> {
                this.eventType = TagRegistry.CHANNEL_CREATED
                this.payload = MapHelpers.toJsonMap(Pair("channelId", value))
            }
        }
    }

    /**
     * Sets code 4 and stores the two counts as separate payload entries.
     */
    constructor(unreadCount: Int, messageCount: Int) {
        this.type = 4
        this.eventType = TagRegistry.MESSAGE_CENTER_UPDATED
        this.payload = MapHelpers.toJsonMap(Pair("messageUnreadCount", unreadCount), Pair("messageCount", messageCount))
    }

    constructor(status: NotificationStatus) {
        this.type = 6
        this.eventType = TagRegistry.NOTIFICATION_STATUS_CHANGED
        this.payload = MapHelpers.toJsonMap(Pair("status", status))
    }

    constructor(notificationInfo: EventDispatcher2, response: NotificationResponse?) {
        this.type = 5
        // A null response or a foreground one yields the foreground type, and only a non-null
        // response with isForeground false gives the background type.
        this.eventType = if (response != null && !response.isForeground) TagRegistry.BACKGROUND_NOTIFICATION_RESPONSE_RECEIVED else TagRegistry.FOREGROUND_NOTIFICATION_RESPONSE_RECEIVED
        this.payload = MapHelpers.toJsonMap(
            Pair("pushPayload", Format2.toPayloadMap(notificationInfo.message, notificationInfo.id, notificationInfo.tag)),
            Pair("isForeground", eventType == TagRegistry.FOREGROUND_NOTIFICATION_RESPONSE_RECEIVED),
            Pair("actionId", response?.actionId))
    }

    /**
     * Stores the given map itself as the payload, without building a new one.
     */
    constructor(eventPayload: JsonMap, isForeground: Boolean) {
        this.type = 7
        this.payload = eventPayload
        this.eventType = if (isForeground) TagRegistry.FOREGROUND_PUSH_RECEIVED else TagRegistry.BACKGROUND_PUSH_RECEIVED
    }
}
