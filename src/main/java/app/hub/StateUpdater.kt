/*
 * A one-argument function that returns a copy of a ViewState, with active set to true for mode 0
 * and to false for any other mode. The companion keeps one shared instance for each mode.
 */
package app.hub

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import layoutstate.ViewState

class StateUpdater(arity: Int, @JvmField val mode: Int) :
    Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? =
        when (mode) {
            0 -> (state as ViewState).copy(active = true)

            else -> (state as ViewState).copy(active = false)
        }

    companion object {
        @JvmField
        val clearingUpdater = StateUpdater(1, 0)

        @JvmField
        val resettingUpdater = StateUpdater(1, 1)
    }
}
