package app.permissions

import io.reactivex.rxjava3.functions.Predicate
import tasks.WorkflowEvent
import uievents.UiActionResult

// kind 0 picks the results of user actions; other kinds pick workflow events.
class EventMapper(val kind: Int) : Predicate<Any?> {
    override fun test(value: Any?): Boolean = if (kind == 0) value is UiActionResult else value is WorkflowEvent

    companion object {
        @JvmField
        val INSTANCE = EventMapper(0)

        @JvmField
        val UI_EVENT = EventMapper(1)
    }
}
