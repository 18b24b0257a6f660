// Stand-in for the AppCompat toolbar's expanded-action-view presenter.
package menus;

import popup.Styleables;

public class ExpandedItemPresenter {
    public Styleables actionView;
}
