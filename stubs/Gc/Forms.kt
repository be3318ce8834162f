// Stand-in for Airship in-app forms: a message, a displayed form, the layout data a report carries,
// and the visibility of form inputs.
package Gc

/** An in-app message. */
class f_2

/** A displayed form: [j] once it was reported, its input ids [f], and its report payload [e]. */
class o_2(@JvmField val f: List<Any?>, @JvmField val j: Boolean, private val payload: Any?) {
    fun e(): Any? = payload
}

/** The layout data a report carries: the message's reporting context and the form payload. */
class g_2(val context: Any?, val payload: Any?) {
    companion object {
        @JvmStatic
        fun a(context: Any?, payload: Any?, pager: Any?, button: Any?, mask: Int) = g_2(context, payload)
    }
}

/** The ids of the form inputs now visible, [d]. */
class n_2(@JvmField val d: Iterable<Any?>)

/** A form input that became visible, [b]. */
class r_2(@JvmField val b: Any?)
