package jd

import Kd.a_2
import Kd.g_2

// A subscription list's scope: app, web, email or sms.
data class R0(val value: String? = null) {
    companion object {
        private val SCOPES = listOf("app", "web", "email", "sms")

        // Matches ignoring case; any other value is a JsonException.
        @JvmStatic
        fun a(json: g_2): R0 = SCOPES.firstOrNull { it.equals(json.r(), ignoreCase = true) }?.let { R0(it) }
            ?: throw a_2("Invalid scope: $json", 0)
    }
}
