/*
 * Stores g_2 values in a ConcurrentHashMap by string key; i returns null for an absent key, and m
 * replaces any earlier value.
 */
package app.sync

import Kd.g_2
import java.util.concurrent.ConcurrentHashMap

// Keeps JSON values by key.
internal class t_2 {
    private val values = ConcurrentHashMap<String, g_2>()

    fun i(key: String): g_2? = values[key]

    fun m(key: String, value: g_2) {
        values[key] = value
    }
}
