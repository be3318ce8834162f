// Stand-in for Airship's preference center: text with an optional description.
package Sd

data class p_2(val a: String, val b: String?)
