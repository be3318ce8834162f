/*
 * Callbacks for a menu closing and a submenu opening; the submenu callback answers with a boolean.
 */
package menu

interface MenuCallback {
    fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean)

    fun onOpenSubMenu(menu: MenuModel): Boolean
}
