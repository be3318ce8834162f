// Stand-in for Airship's preference center: the action "register this SMS number for the sender".
package Td

data class a0_2(val state: Sd.z_2, val address: String, val senderId: String)
