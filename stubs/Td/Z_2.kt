// Stand-in for Airship's preference center: the action "register this email".
package Td

data class Z_2(val state: Sd.z_2, val address: String)
