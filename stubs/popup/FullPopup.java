// Stand-in: the menu popup of a large screen (compat cascading menu); a popup.Group.
package popup;

import android.content.Context;
import android.view.View;

public final class FullPopup extends Group {
    public final boolean overflowOnly;

    public FullPopup(Context context, View anchor, int maxWidth, boolean overflowOnly) {
        super(context, anchor, maxWidth);
        this.overflowOnly = overflowOnly;
    }
}
