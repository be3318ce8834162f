// Stand-in for Airship's preference center: "register this SMS number".
package Td

data class a0_2(val state: Sd.z_2, val address: String, val senderId: String)
