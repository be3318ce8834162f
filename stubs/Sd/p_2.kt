// Stand-in for Airship's preference center: a text with an optional content description.
package Sd

data class p_2(val a: String, val b: String?)
