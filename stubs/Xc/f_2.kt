// Stand-in for Airship's in-app automation: an audience check result with its message and actions.
package Xc

data class f_2(val audienceMatch: Boolean, val message: Any?, val actions: Kd.g_2?)
