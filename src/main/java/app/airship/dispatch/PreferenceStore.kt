package app.airship.dispatch

import android.content.SharedPreferences
import json.JsonSerializable
import json.JsonValue

/** Keeps JSON values under keys in shared preferences. */
class PreferenceStore(private val prefs: SharedPreferences) {
    fun put(key: String, value: JsonSerializable?) {
        prefs.edit().putString(key, value?.toJsonValue()?.toString()).apply()
    }

    /** The value under [key] read by [reader], or null when none is stored. */
    fun <T> get(key: String, reader: (JsonValue) -> T): T? =
        prefs.getString(key, null)?.let { reader(JsonValue.parseString(it)) }
}

/** Reads a stored [NotificationStatus]. */
object NotificationStatusReader : (JsonValue) -> NotificationStatus {
    override fun invoke(json: JsonValue): NotificationStatus = json.optMap().let {
        NotificationStatus(it.opt("areNotificationsAllowed").getBoolean(false), it.opt("isUserNotificationsEnabled").getBoolean(false))
    }
}
