// Stand-in for Airship's automation: a message's audience constraint (values b, id c, app state d).
package Uc

class g_2(@JvmField val b: Collection<*>?, @JvmField val c: String?, @JvmField val d: c_2?)
