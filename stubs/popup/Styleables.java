// Stand-in for an AppCompat menu item with a collapsible action view.
package popup;

public class Styleables {
    public boolean expanded;

    public boolean collapseActionView() {
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
