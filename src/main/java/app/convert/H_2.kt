/*
 * b pairs every config item with the same form data, a strips those pairs back to their items, and
 * c reads an item's disabled flag.
 */
package app.convert

import Sd.g_2
import Td.Config
import jd.P_2

// Preference-center content helpers.
object H_2 {
    @JvmStatic
    fun b(config: Config, formData: g_2): List<Pair<Any?, g_2>> = config.items.map { it to formData }

    @JvmStatic
    fun a(shown: List<Pair<Any?, g_2>>): List<Any?> = shown.map { it.first }

    @JvmStatic
    fun c(item: P_2): Boolean = item.disabled
}
