package runnables

import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenu
import tracking.LayoutEventTracker

// kind 14: a menu popup's hover action; 10: a layout dismissal.
class TaggedRunnable(val owner: Any?, val kind: Int) : Runnable {
    var next: ShownMenu? = null
        private set
    var entry: MenuEntry? = null
        private set
    var menu: MenuModel? = null
        private set

    constructor(owner: Any?, next: ShownMenu?, entry: MenuEntry, menu: MenuModel, kind: Int) : this(owner, kind) {
        this.next = next
        this.entry = entry
        this.menu = menu
    }

    override fun run() {
        when (kind) {
            // The layout (owner, a LayoutEventTracker) was dismissed, not from a button.
            10 -> with(owner as LayoutEventTracker) { dismissListener.onDismiss(null, null, false, dismissState) }
            // The menu after the hovered one closes, and the hovered item opens its submenu.
            else -> {
                next?.menu?.close()
                val entry = entry!!
                if (entry.isEnabled && entry.hasSubMenu) menu!!.performItemAction(entry)
            }
        }
    }
}
