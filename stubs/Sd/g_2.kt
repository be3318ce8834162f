// Stand-in for Airship's preference center: the form data built from the current config.
package Sd

data class g_2(val config: Any?)
