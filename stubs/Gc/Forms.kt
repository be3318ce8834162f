// Stand-in for Airship in-app forms: message, form, report data, visibility.
package Gc

// An in-app message.
class f_2

// A displayed form: j once reported, input ids f, report payload e.
class o_2(@JvmField val f: List<Any?>, @JvmField val j: Boolean, private val payload: Any?) {
    fun e(): Any? = payload
}

class g_2(val context: Any?, val payload: Any?) {
    companion object {
        @JvmStatic
        fun a(context: Any?, payload: Any?, pager: Any?, button: Any?, mask: Int) = g_2(context, payload)
    }
}

// d: the ids of the form inputs now visible.
class n_2(@JvmField val d: Iterable<Any?>)

class r_2(@JvmField val b: Any?)
