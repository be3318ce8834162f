/*
 * A menu model that delegates the Menu interface to a MenuBuilder but records close calls and
 * performed entries instead of acting on them. The popup controller keeps the shown menus and a
 * handler on the main thread.
 */
package menu

import android.app.ActivityThread
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Menu
import com.android.internal.view.menu.MenuBuilder

class MenuEntry(val isEnabled: Boolean, val hasSubMenu: Boolean)

/**
 * With no context argument, the current application's context is used.
 */
open class MenuModel(context: Context = ActivityThread.currentApplication()) : Menu by MenuBuilder(context) {
    var closed = false
    val performed = ArrayList<MenuEntry>()

    /**
     * Only sets the flag; the delegate MenuBuilder's close is never reached.
     */
    override fun close() {
        closed = true
    }

    fun performItemAction(entry: MenuEntry) {
        performed += entry
    }
}

class ShownMenu(@JvmField val menu: MenuModel)

class MenuPopupController {
    @JvmField val hoverHandler = Handler(Looper.getMainLooper())
    @JvmField val shownMenus = ArrayList<ShownMenu>()
}
