// Stand-in for Airship's preference center: form data from the current config.
package Sd

data class g_2(val config: Any?)
