// Stand-in for Airship's preference center: the "invalid" and "default" messages of an input.
package Sd

data class n_2(val a: String, val b: String)
