/*
 * Declares a button owner's actions, its optional pager controller and its store, whose tags hold
 * a shared event flow. PagerController moves a pager NEXT or PREVIOUS.
 */
package layout.pager

import buttons.ButtonAction
import kotlinx.coroutines.flow.MutableSharedFlow

interface ButtonOwner {
    val actions: List<ButtonAction>
    val pagerController: PagerController?
    val store: LayoutStore
    fun setCancelled(cancelled: Boolean)
    fun setBehavior(behavior: List<ButtonAction>)
}

fun interface PagerController {
    fun navigate(direction: PagerDirection)
}

enum class PagerDirection { NEXT, PREVIOUS }

class LayoutStore(val tags: LayoutTags)

class LayoutTags(val events: MutableSharedFlow<Any>)
