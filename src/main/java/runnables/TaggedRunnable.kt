package runnables

import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenu

/** A delayed action of a menu popup; [kind] 14 is the hover action. */
class TaggedRunnable(
    val owner: Any?,
    val next: ShownMenu?,
    val entry: MenuEntry,
    val menu: MenuModel,
    val kind: Int,
) : Runnable {
    /** The menu after the hovered one closes, and the hovered item opens its submenu. */
    override fun run() {
        next?.menu?.close()
        if (entry.isEnabled && entry.hasSubMenu) menu.performItemAction(entry)
    }
}
