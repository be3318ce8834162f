/*
 * Rx mapper from a UI event to its result; any other input throws ClassCastException.
 */
package capture

import events.UiEvent
import io.reactivex.rxjava3.functions.Function

class EventMapper(val kind: Int) : Function<Any, Any> {
    override fun apply(event: Any): Any = (event as UiEvent).result
}
