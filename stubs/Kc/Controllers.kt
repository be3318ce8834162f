// Stand-in for Airship in-app messages: a message's display controller and the form-input models
// that report their visibility.
package Kc

import kotlinx.coroutines.flow.MutableStateFlow

/** A form's display state: [a] the modules disabled for it; [a] (method) records a state update. */
class FormDisplayState {
    @JvmField val a = MutableStateFlow<Any?>(null)
    val updates = ArrayList<Any?>()
    fun a(update: Any?) {
        updates += update
    }
}

/** Holds the message's reporter in [c]. */
class ReporterHolder(@JvmField val c: Any?)

/** The display controller of a message: state [r], reporting context [n], reporter holder [g]. */
class p_2(@JvmField val n: Any?, @JvmField val g: ReporterHolder) {
    @JvmField val r = FormDisplayState()
}

/** Display-state updates. */
class n_2 private constructor() {
    companion object {
        /** The form was displayed. */
        @JvmField val e = n_2()
    }
}

/** A form-input model: [s] takes its visibility updates, [c] reports an event. */
open class J_2 {
    @JvmField val s = FormDisplayState()
    val reported = ArrayList<Pair<Any?, Any?>>()
    fun c(type: Any?, data: Any?) {
        reported += type to data
    }
}

/** Another form-input model: [r] takes its visibility updates, [c] reports an event. */
open class H0_2 {
    @JvmField val r = FormDisplayState()
    val reported = ArrayList<Pair<Any?, Any?>>()
    fun c(type: Any?, data: Any?) {
        reported += type to data
    }
}
