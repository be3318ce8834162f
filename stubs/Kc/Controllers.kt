// Stand-in for Airship in-app messages: display controller, form inputs.
package Kc

import kotlinx.coroutines.flow.MutableStateFlow

// a (field): modules disabled for the form; a (method): records a state update.
class FormDisplayState {
    @JvmField val a = MutableStateFlow<Any?>(null)
    val updates = ArrayList<Any?>()
    fun a(update: Any?) {
        updates += update
    }
}

class ReporterHolder(@JvmField val c: Any?)

// A message's display controller: state r, reporting context n, reporter holder g.
class p_2(@JvmField val n: Any?, @JvmField val g: ReporterHolder) {
    @JvmField val r = FormDisplayState()
}

class n_2 private constructor() {
    companion object {
        // The form was displayed.
        @JvmField val e = n_2()
    }
}

// A form-input model: s takes its visibility updates, c reports an event.
open class J_2 {
    @JvmField val s = FormDisplayState()
    val reported = ArrayList<Pair<Any?, Any?>>()
    fun c(type: Any?, data: Any?) {
        reported += type to data
    }
}

// Another form-input model: r takes its visibility updates, c reports an event.
open class H0_2 {
    @JvmField val r = FormDisplayState()
    val reported = ArrayList<Pair<Any?, Any?>>()
    fun c(type: Any?, data: Any?) {
        reported += type to data
    }
}
