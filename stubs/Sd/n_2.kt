// Stand-in for Airship's preference center: invalid/default input messages.
package Sd

data class n_2(val a: String, val b: String)
