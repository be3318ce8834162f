/*
 * Rx predicates keeping only UI events or only step results; null matches neither.
 */
package capture

import events.UiEvent
import io.reactivex.rxjava3.functions.Predicate
import results.StepResult

object CaptureFilters {
    @JvmField
    val UI_EVENT_SELECTOR = Predicate<Any?> { it is UiEvent }

    @JvmField
    val RESULT_SELECTOR = Predicate<Any?> { it is StepResult }
}
