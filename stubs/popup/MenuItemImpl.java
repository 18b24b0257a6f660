// Stand-in for the AppCompat MenuItemImpl (an AAR): a menu item with a collapsible action view.
package popup;

public class MenuItemImpl {
    public boolean expanded;

    public boolean collapseActionView() {
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
