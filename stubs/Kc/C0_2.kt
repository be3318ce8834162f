// Stand-in for an Airship pager model: the gestures it defines (q).
package Kc

class C0_2(@JvmField val q: List<*>)
