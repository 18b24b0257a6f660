// Stand-in: told which item of a menu popup (popup.Group) was picked.
package popup;

public interface MenuCallback {
    void onItemPicked(MenuBuilder menu, Object item);
}
