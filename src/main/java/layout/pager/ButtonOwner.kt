package layout.pager

import buttons.ButtonAction
import kotlinx.coroutines.flow.MutableSharedFlow

/** A layout button as its click and state code sees it. */
interface ButtonOwner {
    val actions: List<ButtonAction>
    /** The pager this button moves; null when the button is not inside a pager. */
    val pagerController: PagerController?
    val store: LayoutStore
    fun setCancelled(cancelled: Boolean)
    fun setBehavior(behavior: List<ButtonAction>)
}

/** Moves a pager to another page. */
fun interface PagerController {
    fun navigate(direction: PagerDirection)
}

enum class PagerDirection { NEXT, PREVIOUS }

/** The layout's shared state; its tags carry the stream that views report their events to. */
class LayoutStore(val tags: LayoutTags)

class LayoutTags(val events: MutableSharedFlow<Any>)
