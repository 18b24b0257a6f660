// Stand-in: the menu popup of a small screen (compat standard menu); a popup.Group over its menu.
package popup;

import android.content.Context;
import android.view.View;

public final class CompactPopup extends Group {
    public final boolean overflowOnly;

    public CompactPopup(Context context, MenuBuilder menu, View anchor, int maxWidth, boolean overflowOnly) {
        super(context, anchor, maxWidth);
        this.host = menu;
        this.overflowOnly = overflowOnly;
    }
}
