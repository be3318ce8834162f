package menus;

/** A menu item whose action view can be expanded and collapsed. */
public class MenuItemModel {
    public boolean actionViewExpanded;

    public boolean collapseActionView() {
        boolean was = actionViewExpanded;
        actionViewExpanded = false;
        return was;
    }
}
