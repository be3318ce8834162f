/*
 * Adapts an m_2 to the f_2 interface, comparing and hashing by the wrapped object, so two proxies
 * of equal m_2 values are equal.
 */
package app.airship

import Kd.f_2
import Kd.g_2
import Z6.k6_2
import od.m_2

class FeatureFlagProxy(val original: m_2): f_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureFlagProxy) return false

        if (original != other.original) return false

        return true
    }

    override fun hashCode(): Int {
        return original.hashCode()
    }

    /**
     * Exposes b, c and e under readable keys and keeps the whole m_2 under _internal.
     */
    override fun j(): g_2 = g_2.H(
        k6_2.b(
            "isEligible" to original.b,
            "exists" to original.c,
            "variables" to original.e,
            "_internal" to original
        )
    )

    override fun toString(): String {
        return "FeatureFlagProxy(original=$original)"
    }
}
