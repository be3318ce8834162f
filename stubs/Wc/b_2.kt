// Stand-in for Airship's in-app automation: display content parsed from JSON.
package Wc

data class b_2(val json: Kd.c_2) {
    companion object {
        @JvmStatic
        fun a(value: Kd.g_2) = b_2(value.y())
    }
}
