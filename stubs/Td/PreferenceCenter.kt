// Stand-in for Airship's preference center: its list adapter (items, subscribed ids, scope) and
// view model, and the coroutine bodies that apply subscription changes.
package Td

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The preference list: its items, the subscribed list ids, and the scope it launches work in. */
class u_2(val items: List<Any?>, @JvmField val f: () -> CoroutineScope) {
    @JvmField val g = HashSet<String>()
    val clicked = ArrayList<Any?>()
    fun getItem(position: Int) = items[position]
}

/** Applies subscription changes: ids mapped to true are subscribed, to false unsubscribed. */
class n_2(val adapter: u_2, val changes: Map<*, *>, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        for ((id, subscribed) in changes) if (subscribed == true) adapter.g += id as String else adapter.g -= id as String
        return Unit
    }
}

/** Handles a click on an item. */
class o_2(val adapter: u_2, val item: Ud.h, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        adapter.clicked += item
        return Unit
    }
}

/** A preference center action. */
open class b0_2

/** The preference center view model: the actions it took. */
class R0 {
    val actions = ArrayList<b0_2>()
    fun b(action: b0_2) {
        actions += action
    }
}
