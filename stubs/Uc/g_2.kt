// Stand-in for Airship automation: audience constraint (b, id c, state d).
package Uc

class g_2(@JvmField val b: Collection<*>?, @JvmField val c: String?, @JvmField val d: c_2?)
