// Stand-in: the menu a popup.AnchoredPopup shows (popup.MenuBuilder under the name that code gives it).
package popup;

public class PointInfoHost extends MenuBuilder {
}
