// Stand-in for Airship's preference center: a content description model.
package Sd

data class o_2(val a: String?)
