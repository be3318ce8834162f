package menu

import android.app.ActivityThread
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Menu
import com.android.internal.view.menu.MenuBuilder

/** A menu item: whether it is enabled and opens a submenu. */
class MenuEntry(val isEnabled: Boolean, val hasSubMenu: Boolean)

/** A menu (the platform's menu model over the context): closing it, and performing an item's action (opening its submenu). */
open class MenuModel(context: Context = ActivityThread.currentApplication()) : Menu by MenuBuilder(context) {
    var closed = false
    val performed = ArrayList<MenuEntry>()

    override fun close() {
        closed = true
    }

    fun performItemAction(entry: MenuEntry) {
        performed += entry
    }
}

/** A menu shown by a popup, in the order opened. */
class ShownMenu(@JvmField val menu: MenuModel)

/** A cascading menu popup: the menus it shows and the handler of its hover actions. */
class MenuPopupController {
    @JvmField val hoverHandler = Handler(Looper.getMainLooper())
    @JvmField val shownMenus = ArrayList<ShownMenu>()
}
