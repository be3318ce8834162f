package app.permissions

import io.reactivex.rxjava3.functions.Predicate
import uievents.UiActionResult

/** Picks UI events by type: [kind] 0 the results of user actions. */
class EventMapper(val kind: Int) : Predicate<Any?> {
    override fun test(value: Any?): Boolean = value is UiActionResult

    companion object {
        @JvmField
        val INSTANCE = EventMapper(0)
    }
}
