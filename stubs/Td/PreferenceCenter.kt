// Stand-in for Airship's preference center: adapter, view model, updates.
package Td

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The preference list: its items, subscribed list ids, and the scope f it launches work in.
class u_2(val items: List<Any?>, @JvmField val f: () -> CoroutineScope) {
    @JvmField val g = HashSet<String>()
    val clicked = ArrayList<Any?>()
    fun getItem(position: Int) = items[position]
}

// Ids mapped to true are subscribed, to false unsubscribed.
class n_2(val adapter: u_2, val changes: Map<*, *>, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        for ((id, subscribed) in changes) if (subscribed == true) adapter.g += id as String else adapter.g -= id as String
        return Unit
    }
}

// Handles a click on an item.
class o_2(val adapter: u_2, val item: Ud.h, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        adapter.clicked += item
        return Unit
    }
}

// A preference center action.
open class b0_2

// The preference center view model: the actions it took.
class R0 {
    val actions = ArrayList<b0_2>()
    @JvmField val B = SourceHolder()
    val logged = ArrayList<b0_2>()
    fun b(action: b0_2) {
        actions += action
    }
}

class SourceHolder {
    @JvmField var b: Any? = null
}

// Applies an action to the view model.
class E_2(val model: R0, val action: b0_2, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        model.b(action)
        return Unit
    }
}

// Logs an action in the view model.
class F_2(val model: R0, val action: b0_2, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        model.logged += action
        return Unit
    }
}

// a title, b subtitle.
class Display(@JvmField val a: String?, @JvmField val b: String?)

class Config(val items: List<Any?>, @JvmField val c: Display)

// The view state: config a, submitted b, errors c, items d.
class s0_2(@JvmField val a: Config, @JvmField val b: Boolean, @JvmField val c: Any?, @JvmField val d: List<Any?>)

data class u0_2(val a: Boolean, val b: Boolean)

data class v0_2(val config: Config, val formData: Any?, val inputs: List<Any?>, val title: String?, val subtitle: String?,
                val submitted: Boolean, val errors: Any?, val items: List<Any?>, val itemStates: Map<Any?, u0_2>)

data class c0_2(val state: v0_2)
