/*
 * Saves JSON-serializable values as strings in SharedPreferences and reads them back through a
 * parser the caller supplies. NotificationStatusReader is one such parser.
 */
package app.airship.dispatch

import android.content.SharedPreferences
import json.JsonSerializable
import json.JsonValue

class PreferenceStore(private val prefs: SharedPreferences) {
    fun put(key: String, value: JsonSerializable?) {
        // A null value stores null, which removes the key. apply writes the change asynchronously.
        prefs.edit().putString(key, value?.toJsonValue()?.toString()).apply()
    }

    /**
     * Returns null when the key is absent, without calling reader.
     */
    fun <T> get(key: String, reader: (JsonValue) -> T): T? =
        prefs.getString(key, null)?.let { reader(JsonValue.parseString(it)) }
}

object NotificationStatusReader : (JsonValue) -> NotificationStatus {
    /**
     * Missing or non-boolean fields are read as false.
     */
    override fun invoke(json: JsonValue): NotificationStatus = json.optMap().let {
        NotificationStatus(it.opt("areNotificationsAllowed").getBoolean(false), it.opt("isUserNotificationsEnabled").getBoolean(false))
    }
}
