/*
 * Reads four optional lists from a map under the keys tags, attributes, subscriptions and version,
 * and writes back under the same keys only those that are not null.
 */
package hd

import Kd.a_2
import Kd.c_2
import Kd.f_2
import Kd.g_2

// One pending audience update: tag, attribute and subscription mutations, and versions.
data class y(val a: List<*>?, val b: List<*>?, val c: List<*>?, val d: List<*>?) : f_2 {
    constructor(json: c_2) : this(list(json, "tags"), list(json, "attributes"), list(json, "subscriptions"), list(json, "version"))

    override fun j(): g_2 = c_2(mapOf("tags" to a, "attributes" to b, "subscriptions" to c, "version" to d)
        .filterValues { it != null }.mapValues { g_2.H(it.value) }).j()

    private companion object {
        fun list(json: c_2, key: String): List<*>? {
            val value = json.b(key) ?: return null
            // A present key whose value is not a list throws a_2, while a missing key gives null.
            if (!value.isList) throw a_2("Invalid audience update, $key: $value", 0)
            return value.x()
        }
    }
}
