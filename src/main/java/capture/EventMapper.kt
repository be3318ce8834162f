package capture

import events.UiEvent
import io.reactivex.rxjava3.functions.Function

/** Maps a UI event to the step result it carries ([kind] names the flow step). */
class EventMapper(val kind: Int) : Function<Any, Any> {
    override fun apply(event: Any): Any = (event as UiEvent).result
}
