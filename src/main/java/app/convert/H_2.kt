package app.convert

import Sd.g_2
import Td.Config
import jd.P_2

/** Preference-center content helpers. */
object H_2 {
    /** The items of [config] as shown with [formData]. */
    @JvmStatic
    fun b(config: Config, formData: g_2): List<Pair<Any?, g_2>> = config.items.map { it to formData }

    /** The inputs of the shown items. */
    @JvmStatic
    fun a(shown: List<Pair<Any?, g_2>>): List<Any?> = shown.map { it.first }

    /** Whether [item] is disabled. */
    @JvmStatic
    fun c(item: P_2): Boolean = item.disabled
}
