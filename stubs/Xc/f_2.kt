// Stand-in for Airship automation: audience check result with actions.
package Xc

data class f_2(val audienceMatch: Boolean, val message: Any?, val actions: Kd.g_2?)
