// Stand-in for an Airship layout gesture.
package Ic

data class h(val type: String)
