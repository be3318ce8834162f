/*
 * collapseActionView clears the expanded flag and returns whether it had been set.
 */
package menus;

public class MenuItemModel {
    public boolean actionViewExpanded;

    public boolean collapseActionView() {
        boolean was = actionViewExpanded;
        actionViewExpanded = false;
        return was;
    }
}
