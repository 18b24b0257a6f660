// Stand-in for the AppCompat toolbar's expanded-action-view presenter.
package menus;

import popup.MenuItemImpl;

public class ExpandedItemPresenter {
    public MenuItemImpl actionView;
}
