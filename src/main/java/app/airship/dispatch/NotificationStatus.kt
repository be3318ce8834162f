/*
 * A notification permission snapshot that serializes to a JSON object with its two flags under
 * their property names.
 */
package app.airship.dispatch

import json.JsonSerializable
import json.JsonValue

data class NotificationStatus(val areNotificationsAllowed: Boolean, val isUserNotificationsEnabled: Boolean) : JsonSerializable {
    override fun toJsonValue(): JsonValue = JsonValue.wrap(
        mapOf("areNotificationsAllowed" to areNotificationsAllowed, "isUserNotificationsEnabled" to isUserNotificationsEnabled))
}
